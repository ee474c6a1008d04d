/*
 * Wraps a single session id in a getusrinfor request. toString shows only that id, for example
 * [sessionid:abc].
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

public class Req_getusrinfor extends AbstarctEncodeMessage{
	private String request = "getusrinfor";
	private String sessionid;
	
	public Req_getusrinfor(String sessionid) {
		this.sessionid = sessionid;
	}
	
	public String getSessionid() {
		return sessionid;
	}

	@Override
	public String getRequest() {
		return request;
	}
	
	@Override
	public String toString() {
		return "[sessionid:" + sessionid + "]";
	}

}

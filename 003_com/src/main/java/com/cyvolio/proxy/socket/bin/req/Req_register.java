/*
 * Represents a register request keyed only by a numeric user number, with the request string fixed
 * as "register".
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

@SuppressWarnings("unused")
public class Req_register extends AbstarctEncodeMessage{
	private String request = "register";
	private long userno;
	
	public Req_register(long userno) {
		this.userno = userno;
	}

	public String getRequest() {
		return request;
	}

	public long getUserno() {
		return userno;
	}

	@Override
	public String toString() {
		// For example, userno 42 prints register[42].
		return request + "[" + userno + "]";
	}
	
}

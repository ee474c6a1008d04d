/*
 * Packs a checksessionid request from a user id, a client operation id and a session id, all fixed
 * at construction.
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

public class Req_checkclientsessionid extends AbstarctEncodeMessage{
	/**
	 * The request string is "checksessionid", not the class name. There is no toString override
	 * here, so logging uses the inherited one.
	 */
	private String request = "checksessionid";
	private String userid;
	private String clientoperationid;
	private String sessionid;
	public Req_checkclientsessionid(String userid, String clientoperationid,
			String sessionid) {
		super();
		this.userid = userid;
		this.clientoperationid = clientoperationid;
		this.sessionid = sessionid;
	}
	public String getRequest() {
		return request;
	}
	public String getUserid() {
		return userid;
	}
	public String getClientoperationid() {
		return clientoperationid;
	}
	public String getSessionid() {
		return sessionid;
	}
}

/*
 * Builds a user-info query whose request string comes from the chosen GetuserinfoType, so one
 * class serves all three query kinds.
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

@SuppressWarnings("unused")
public class Req_getuserinfo extends AbstarctEncodeMessage{
	public enum GetuserinfoType{
		getuserinfo_base,
		getuserinfo_score,
		getuserinfo_sec
	}
	
	private String request;
	private String userid;
	private byte usertype;
	
	public Req_getuserinfo(String userid, byte usertype, GetuserinfoType type) {
		// name() gives the constant's text, so getuserinfo_score becomes "getuserinfo_score". A
		// null type throws NullPointerException here.
		this.request = type.name();
		this.userid = userid;
		this.usertype = usertype;
	}

	public String getRequest() {
		return request;
	}

	public String getUserid() {
		return userid;
	}

	public byte getUsertype() {
		return usertype;
	}

	@Override
	public String toString() {
		return "[" + userid + "(" + usertype +")" + "]";
	}
}

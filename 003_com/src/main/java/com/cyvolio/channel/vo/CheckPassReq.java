/*
 * Carries one password check request: a request name that defaults to "checkpass", the user id, a
 * one-byte user type and the password already hashed by the caller. Encoding is done by the
 * AbstarctEncodeMessage base.
 */
package com.cyvolio.channel.vo;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

public class CheckPassReq extends AbstarctEncodeMessage {

	/**
	 * This name is sent to the service unless setRequest replaces it.
	 */
	private String request = "checkpass";
	private String userid = "";
	private byte   usertype;
	private String md5psw = "";

	public CheckPassReq(String userid, byte usertype, String md5psw) {
		super();
		this.userid = userid;
		this.usertype = usertype;
		this.md5psw = md5psw;
	}

	@Override
	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserid() {
		return userid;
	}

	public void setMd5psw(String md5psw) {
		this.md5psw = md5psw;
	}

	public String getMd5psw() {
		return md5psw;
	}

	public void setUsertype(byte usertype) {
		this.usertype = usertype;
	}

	public byte getUsertype() {
		return usertype;
	}

	/**
	 * The request name is left out, and md5psw is printed exactly as given.
	 */
	@Override
	public String toString() {

		return "[" + "userid:" + userid + "," + "usertype:" + usertype + ","
				+ "md5psw:" + md5psw + "]";
	}
}

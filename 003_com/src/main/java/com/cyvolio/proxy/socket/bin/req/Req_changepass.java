/*
 * Holds a changepass request made of a user id and type with the old and new password. All four
 * are set once in the constructor and read back through getters.
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

@SuppressWarnings("unused")
public class Req_changepass extends AbstarctEncodeMessage{
	private String request = "changepass";
	private String userid;
	private byte usertype;
	private String useroldpass;
	private String usernewpass;
	
	public Req_changepass(String userid, byte usertype,
			String useroldpass, String usernewpass) {
		this.userid = userid;
		this.usertype = usertype;
		this.useroldpass = useroldpass;
		this.usernewpass = usernewpass;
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

	public String getUseroldpass() {
		return useroldpass;
	}

	public String getUsernewpass() {
		return usernewpass;
	}

	
	@Override
	public String toString() {
		// Prints only the request name, user id and type, for example changepass[u1(1)]. Neither
		// password field appears in this string.
		return request+"["+userid + "(" + usertype +")"+"]";
	}

}

/*
 * Carries a name2id request made of a user id and its type, with the request string fixed as
 * "name2id".
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

@SuppressWarnings("unused")
public class Req_name2id extends AbstarctEncodeMessage{
	private String request = "name2id";
	private String userid;
	private byte usertype;
	
	public Req_name2id(String userid, byte usertype) {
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
		// The log form leaves out the request name, for example [u1(0)] for userid "u1" and
		// usertype 0.
		return "[" + userid + "(" + usertype +")" + "]";
	}
	
}

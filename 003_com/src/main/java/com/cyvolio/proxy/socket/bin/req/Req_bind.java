/*
 * Carries a bind request made of a user id and its type plus a name and its type, all fixed at
 * construction, with the request string always "bind".
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

@SuppressWarnings("unused")
public class Req_bind extends AbstarctEncodeMessage{
	private String request = "bind";
	private String userid;
	private byte usertype;
	private String name;
	private byte nametype;
	
	public Req_bind(String userid, byte usertype, String name, byte nametype) {
		this.userid = userid;
		this.usertype = usertype;
		this.name = name;
		this.nametype = nametype;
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


	public byte getNametype() {
		return nametype;
	}


	public String getName() {
		return name;
	}


	@Override
	public String toString() {
		// For example, userid "u1", usertype 2, name "n" and nametype 3 give bind[u1(2)->n(3)].
		return request+"["+userid + "(" + usertype +")"+"->"+name+"("+nametype+")"+"]";
	}
	
}

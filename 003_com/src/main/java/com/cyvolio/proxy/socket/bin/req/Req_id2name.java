/*
 * Describes an id2name lookup made of a user id, its user type and the name type wanted back, all
 * set in the constructor.
 */
package com.cyvolio.proxy.socket.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

@SuppressWarnings("unused")
public class Req_id2name extends AbstarctEncodeMessage{
	private String request = "id2name";
	private String userid;
	private byte usertype;
	private byte nametype;
	
	public Req_id2name(String userid, byte usertype, byte nametype) {
		this.userid = userid;
		this.usertype = usertype;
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

	@Override
	public String toString() {
		// For example, userid "u1", usertype 1 and nametype 2 print [u1(1)->2]. Unlike Req_bind,
		// the request name is left out.
		return "[" + userid + "(" + usertype +")" + "->" + nametype+"]";
	}
	
	
}

/*
 * Request for a user-info lookup. The codec's encode writes each declared field as a named wire
 * field, so request, userid and usertype are sent under exactly these names.
 */
package com.cyvolio.niux.common.account.bin.req;

import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;

public class Req_getuserinfo extends AbstarctEncodeMessage {
	
	public enum GetuserinfoType {
		getuserinfo_base,
		getuserinfo_score,
		getuserinfo_sec
	}
	
	private String request;
	private String userid;
	private byte usertype;
	
	public Req_getuserinfo(String userid, byte usertype, GetuserinfoType type) {
		// The enum constant's name, such as getuserinfo_score, is the request string that is sent
		// and used as the transaction name.
		this.request = type.name();
		this.userid = userid;
		this.usertype = usertype;
		

	}
	
	@Override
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
		return "["+ userid + "("+ usertype + ")"+"]";
	}
	

	

}

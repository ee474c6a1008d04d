/*
 * Holds the decoded score-info reply. Only the status code and the member flag are kept, and both
 * are read-only because decoding alone fills them.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

/**
 * getuserinfo_score(用户积分信息)的响应；字段由解码按名字反射赋值
 */
public class Resp_getuserinfo_score extends DefaultDecodeMessage {
	private int result;
	//isuservip，是否会员，1为是
	private int isuservip;

	@Override
	public int getResult() {
		return result;
	}

	public int getIsuservip() {
		return isuservip;
	}
}

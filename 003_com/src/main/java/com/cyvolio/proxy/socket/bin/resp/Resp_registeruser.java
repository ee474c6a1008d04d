/*
 * Carries the status code and the user number decoded from a registeruser reply. userno stays 0 if
 * the decoder never sets it.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

/**
 * registeruser(注册用户)的响应，userno为用户中心分配的用户号
 */
public class Resp_registeruser extends DefaultDecodeMessage {
	private int result;
	private long userno;

	@Override
	public int getResult() {
		return result;
	}

	public long getUserno() {
		return userno;
	}

	@Override
	public String toString() {
		return "Resp_registeruser [result=" + result + ", userno=" + userno + "]";
	}
}

/*
 * Carries the status code and the session id decoded from a register reply. toString includes the
 * session id, so logging this object writes the session into the log.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

/**
 * register(为用户号生成登录session)的响应
 */
public class Resp_register extends DefaultDecodeMessage {
	private int result;
	private String sessionid;

	@Override
	public int getResult() {
		return result;
	}

	public String getSessionid() {
		return sessionid;
	}

	@Override
	public String toString() {
		return "Resp_register [result=" + result + ", sessionid=" + sessionid + "]";
	}
}

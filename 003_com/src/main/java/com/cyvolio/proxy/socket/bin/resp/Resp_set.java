/*
 * Shared reply type for setting commands that return nothing but a status code, which both
 * getResult and toString expose.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

/**
 * 设置类请求(setuserinfo/changepass/bind)的响应，只带result
 */
public class Resp_set extends DefaultDecodeMessage {
	private int result;

	@Override
	public int getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "Resp_set [result=" + result + "]";
	}
}

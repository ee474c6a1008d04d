/*
 * Holds only the status code of the name2id reply; no id field is kept in this class.
 */
package com.cyvolio.proxy.socket.bin.resp;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

/**
 * name2id(第三方帐号查用户中心id)的响应
 */
public class Resp_name2id extends DefaultDecodeMessage {
	private int result;

	@Override
	public int getResult() {
		return result;
	}
}

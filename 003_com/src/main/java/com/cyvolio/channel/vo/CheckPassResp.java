/*
 * Holds the integer result of a password check; CheckPassProxy passes an empty instance to
 * XLCbinRecordCodec.send and returns it.
 */
package com.cyvolio.channel.vo;

import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;

public class CheckPassResp extends DefaultDecodeMessage {
  
	private int result;

	@Override
	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	
}

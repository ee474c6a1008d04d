/*
 * Base for decoded responses that count as successful only when getResult returns exactly 200,
 * which isOk checks.
 */
package com.cyvolio.proxy.socket.cbin.msg;

import com.cyvolio.niux.common.account.cbin.msg.AbstractDecodeMessage;

/**
 * 解result响应的,用result!=200来识别
 *
 */
@SuppressWarnings("serial")
public abstract class DefaultDecodeMessage extends AbstractDecodeMessage{

	public abstract int getResult();
	
	
	public boolean isOk(){
		if(getResult() == 200)
			return true;
		return false;
	}
}

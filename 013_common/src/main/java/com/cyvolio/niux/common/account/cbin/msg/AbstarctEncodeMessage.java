/*
 * Base for outgoing protocol messages, where each subclass supplies its request text through
 * getRequest.
 */
package com.cyvolio.niux.common.account.cbin.msg;

/**
 * xl cbin协议编码的抽象类
 */
public abstract class AbstarctEncodeMessage implements XLCbinMessage {
	public abstract String getRequest();
}

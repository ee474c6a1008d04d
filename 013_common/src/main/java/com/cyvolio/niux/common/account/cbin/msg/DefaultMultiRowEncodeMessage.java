/*
 * Outgoing message made of several nested messages, given as an array next to the inherited
 * getRequest.
 */
package com.cyvolio.niux.common.account.cbin.msg;

/**
 * xl cbin协议自定义默认编码的抽象类，用于处理含有多个XLCbinMessage类型的消息的编码
 */
public abstract class DefaultMultiRowEncodeMessage extends AbstarctEncodeMessage {
	public abstract XLCbinMessage[] getEncodeRows();
}

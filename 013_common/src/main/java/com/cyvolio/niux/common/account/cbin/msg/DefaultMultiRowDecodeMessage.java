/*
 * Decoded reply that carries several nested messages, each fetched by row index; success still
 * requires a result code of 200.
 */
package com.cyvolio.niux.common.account.cbin.msg;

/**
 * xl cbin协议自定义默认解码的抽象类，用于处理解析出来的消息中含有多个XLCbinMessage类型的消息
 */
public abstract class DefaultMultiRowDecodeMessage extends DefaultDecodeMessage {
	public abstract XLCbinMessage getDecodeRow(int rowIdx);
}

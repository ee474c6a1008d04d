/*
 * Base for message headers. Subclasses report and accept the total packet length and create the
 * matching empty message for decoding. They may also supply an AES key for the content.
 */
package com.cyvolio.proxy.socket.std.msg;

/**
 * 消息头：子类按线上顺序声明字段(整包长度在内)；@HeaderContentSplit 标出的字段及其后的字段随内容一起(可加密)发送
 */
public abstract class XLMessageHeader {

	/** 整包长度：公共头长度加内容长度 */
	public abstract int getMessageLength();

	public abstract void setMessageLength(int messageLength);

	/** 新建这个头所带的消息(如按命令号)，供解码填字段 */
	public abstract XLMessage getDecodeMessage();

	/** 内容的 AES 密钥，只能取自分割线之前的字段；null 或空则内容不加密 */
	public byte[] getAesSecretKey() {
		return null;
	}
}

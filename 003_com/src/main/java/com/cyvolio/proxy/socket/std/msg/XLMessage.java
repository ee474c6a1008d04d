/*
 * Base of every content message. The header is attached separately through the setter and is null
 * until set.
 */
package com.cyvolio.proxy.socket.std.msg;

/**
 * 一条消息：子类按线上顺序声明内容字段，头另放
 */
public abstract class XLMessage {

	private XLMessageHeader xlMessageHeader;

	public XLMessageHeader getXlMessageHeader() {
		return xlMessageHeader;
	}

	public void setXlMessageHeader(XLMessageHeader xlMessageHeader) {
		this.xlMessageHeader = xlMessageHeader;
	}
}

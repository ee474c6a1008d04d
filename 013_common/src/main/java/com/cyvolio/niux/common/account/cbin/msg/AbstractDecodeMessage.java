/*
 * Base for decoded protocol replies: it holds a free-text response message and reports success,
 * which is true unless a subclass overrides isOk.
 */
package com.cyvolio.niux.common.account.cbin.msg;

/**
 * xl cbin协议解码的抽象类
 */
public abstract  class AbstractDecodeMessage implements XLCbinMessage {
	/**
	 * 协议自定义描述信息
	 */
	private String respMessage;
	
	/**
	 * 请求操作是否成功，default：是的，成功
	 * @return true：表示成功，false反之
	 */
	public boolean isOk() {
		return true;
	}
	
	public String getRespMessage() {
		return respMessage ;
	}
	public void setRespMessage(String respMessage) {
		this.respMessage  = respMessage ;
	}
}

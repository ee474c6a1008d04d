/*
 * Checked exception with a message only; the underlying cause is not chained.
 */
package com.cyvolio.server.usercentre.exception;

/**
 * 用户中心查询失败(网络错误或服务端返回的错误信息)
 */
public class XunLeiUserCentreProxyException extends Exception {
	private static final long serialVersionUID = 1L;

	public XunLeiUserCentreProxyException(String message) {
		super(message);
	}
}

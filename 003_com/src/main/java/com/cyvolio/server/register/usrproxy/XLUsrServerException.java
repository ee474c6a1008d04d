/*
 * Checked exception that carries only a message, with no cause or extra fields.
 */
package com.cyvolio.server.register.usrproxy;

/**
 * 调用用户服务失败
 */
public class XLUsrServerException extends Exception {
	private static final long serialVersionUID = 1L;

	public XLUsrServerException(String message) {
		super(message);
	}
}

/*
 * Checked exception for server code, with the four usual constructors passing message and cause
 * straight to Exception.
 */
package com.cyvolio.server.common.exception;

/**
 * 服务端公共的受检异常
 */
public class XLException extends Exception {
	private static final long serialVersionUID = 1L;

	public XLException() {
		super();
	}

	public XLException(String message, Throwable cause) {
		super(message, cause);
	}

	public XLException(String message) {
		super(message);
	}

	public XLException(Throwable cause) {
		super(cause);
	}
}

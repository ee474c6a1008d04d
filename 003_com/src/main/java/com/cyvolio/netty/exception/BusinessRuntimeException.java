/*
 * Unchecked exception that pairs a business error code with a message, a cause, or both. The code
 * is fixed at construction. With only a cause, RuntimeException takes the message from the cause's
 * toString.
 */
package com.cyvolio.netty.exception;

/**
 * 业务异常：带业务错误码，未受检
 */
public class BusinessRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final String errorCode;

	public BusinessRuntimeException(String errorCode, String errorMsg) {
		super(errorMsg);
		this.errorCode = errorCode;
	}

	public BusinessRuntimeException(String errorCode, Exception cause) {
		super(cause);
		this.errorCode = errorCode;
	}

	public BusinessRuntimeException(String errorCode, String errorMsg, Exception cause) {
		super(errorMsg, cause);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}

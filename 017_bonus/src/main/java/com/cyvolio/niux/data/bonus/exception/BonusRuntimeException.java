/*
 * Unchecked exception that pairs a message or a cause with a bonus error code. Every constructor
 * sets the code, and getErrrorCode reads it, so callers can branch on it without parsing messages.
 */
package com.cyvolio.niux.data.bonus.exception;

/**
 * @Description: 用户账户运行时异常<BR>
 */
public class BonusRuntimeException  extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public BonusRuntimeException(String errorCode, String errorMsg) {
		super(errorMsg);
		this.errorCode = errorCode;
	}

	public BonusRuntimeException(String errorCode, String errorMsg,
			Exception e) {
		super(errorMsg, e);
		this.errorCode = errorCode;
	}

	public BonusRuntimeException(String errorCode, Exception e) {
		super(e);
		this.errorCode = errorCode;
	}

	public String getErrrorCode() {
		return errorCode;
	}

}

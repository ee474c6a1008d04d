/*
 * Unchecked exception that pairs an error code with a message, a cause, or both; each constructor
 * stores the code for getErrrorCode.
 */
package com.cyvolio.niux.data.coin.exception;

public class CoinRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private String errorCode;
	public CoinRuntimeException(String errorCode, String errorMsg) {
		super(errorMsg);
		this.errorCode=errorCode;
	}
	public CoinRuntimeException(String errorCode, String errorMsg,
			Exception e) {
		super(errorMsg, e);
		this.errorCode=errorCode;
	}
	/**
	 * With no message given, getMessage() returns the cause's toString().
	 */
	public CoinRuntimeException(String errorCode, Exception e) {
		super(e);
		this.errorCode=errorCode;
	}
	public String getErrrorCode() {
		return errorCode;
	}
}

/*
 * Checked payment failure that carries an errorCode; both pay templates copy this code into their
 * PayResponse, while other exceptions get code 99.
 */
package com.cyvolio.niux.center.so.pay;

/**
 * 支付异常
 * **/
public class PayException extends Exception {
	private static final long serialVersionUID = 1L;

	public String errorCode;

	public PayException(String errorCode, String errorMsg) {
		super(errorMsg);
		this.errorCode = errorCode;
	}

	/**
	 * Keeps the underlying exception as the cause, so logging it shows both traces.
	 */
	public PayException(String errorCode, String errorMsg, Exception e) {
		super(errorMsg,e);
		this.errorCode = errorCode;

	}
}

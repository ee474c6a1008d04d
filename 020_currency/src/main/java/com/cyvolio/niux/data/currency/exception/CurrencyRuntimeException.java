/*
 * Runtime exception for the currency module that carries a CurrencyErrorCode string plus a
 * message, a message and cause, or a cause, each passed to BusinessRuntimeException.
 */
package com.cyvolio.niux.data.currency.exception;

import com.cyvolio.netty.exception.BusinessRuntimeException;

/**
 * 货币兑换通用异常
 */
public class CurrencyRuntimeException extends BusinessRuntimeException {

	private static final long serialVersionUID = 1L;

	public CurrencyRuntimeException(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
	}
	
	public CurrencyRuntimeException(String errorCode, String errorMsg,Exception ex){
		super(errorCode,errorMsg,ex);
	}
	
	public CurrencyRuntimeException(String errorCode, Exception ex){
		super(errorCode,ex);
	}
	
}

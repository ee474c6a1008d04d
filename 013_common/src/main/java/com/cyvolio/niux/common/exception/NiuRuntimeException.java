/*
 * Unchecked counterpart of NiuExceptionAndCode, with the same code, message and cause
 * constructors, but callers need not declare it.
 */
package com.cyvolio.niux.common.exception;

/**
 * 系统异常Exception.
 * 
 */
public class NiuRuntimeException extends java.lang.RuntimeException {

	private static final long serialVersionUID = 1L;

	/**
	 * Public and mutable; each constructor sets it as passed.
	 */
	public String code;

	/**
	 * 构造一个新的异常对象.
	 * 
	 * @param deatilMessage
	 *            异常的详细信息.
	 */
	public NiuRuntimeException(String code, String deatilMessage) {
		super(deatilMessage);
		this.code = code;
	}

	public NiuRuntimeException(String code, Exception e) {
		super(e);
		this.code = code;
	}

	public NiuRuntimeException(String code, String deatilMessage, Exception e) {
		super(deatilMessage, e);
		this.code = code;
	}
}

/*
 * Checked exception that keeps a code string beside the message and optional cause, so a handler
 * can branch on the code.
 */
package com.cyvolio.niux.common.exception;

/**
 * 系统异常Exception.
 * 
 */
public class NiuExceptionAndCode extends java.lang.Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Public and mutable; each constructor sets it, and no constructor checks it for null.
	 */
	public String code;

	/**
	 * 构造一个新的异常对象.
	 * 
	 * @param deatilMessage
	 *            异常的详细信息.
	 */

	public NiuExceptionAndCode(String code, String deatilMessage) {
		super(deatilMessage);
		this.code = code;
	}

	public NiuExceptionAndCode(String code, Exception e) {
		super(e);
		this.code = code;
	}

	public NiuExceptionAndCode(String code, String deatilMessage, Exception e) {
		super(deatilMessage, e);
		this.code = code;
	}
}

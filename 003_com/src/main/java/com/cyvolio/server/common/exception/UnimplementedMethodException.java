/*
 * A subtype of XLException whose four constructors each pass their arguments directly to the
 * matching superclass constructor.
 */
package com.cyvolio.server.common.exception;

public class UnimplementedMethodException extends XLException {

	private static final long serialVersionUID = -232196768619447542L;

	public UnimplementedMethodException() {
		super();
	}

	public UnimplementedMethodException(String message, Throwable cause) {
		super(message, cause);
	}

	public UnimplementedMethodException(String message) {
		super(message);
	}

	public UnimplementedMethodException(Throwable cause) {
		super(cause);
	}

}

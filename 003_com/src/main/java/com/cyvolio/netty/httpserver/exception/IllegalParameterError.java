/*
 * This unchecked error is raised by XLHttpRequest's strict numeric getters when a parameter is
 * missing or malformed. PlainHandler writes it with status 400 and the message as the body.
 */
package com.cyvolio.netty.httpserver.exception;

import org.jboss.netty.handler.codec.http.HttpResponseStatus;

/**
 * 请求参数缺失或格式不对
 */
public class IllegalParameterError extends AbstractHttpServerError {
	private static final long serialVersionUID = 1L;

	public IllegalParameterError(String message) {
		super(message);
	}

	public IllegalParameterError(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public HttpResponseStatus getStatus() {
		return HttpResponseStatus.BAD_REQUEST;
	}
}

/*
 * This is an unchecked base for errors raised while handling a request. Each subclass fixes the
 * HTTP status, and PlainHandler copies that status onto the response and writes the message as the
 * body.
 */
package com.cyvolio.netty.httpserver.exception;

import org.jboss.netty.handler.codec.http.HttpResponseStatus;

/**
 * 处理请求时的错误，带应答的 HTTP 状态
 */
public abstract class AbstractHttpServerError extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public AbstractHttpServerError(String message) {
		super(message);
	}

	public AbstractHttpServerError(String message, Throwable cause) {
		super(message, cause);
	}

	public abstract HttpResponseStatus getStatus();
}

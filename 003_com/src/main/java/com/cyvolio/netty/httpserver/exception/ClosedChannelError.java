/*
 * TextResponseHandlerManager.writeResponse throws this when the channel is no longer connected.
 * Its status is always 500.
 */
package com.cyvolio.netty.httpserver.exception;

import org.jboss.netty.handler.codec.http.HttpResponseStatus;

/**
 * 写应答时连接已关闭
 */
public class ClosedChannelError extends AbstractHttpServerError {
	private static final long serialVersionUID = 1L;

	public ClosedChannelError(String message) {
		super(message);
	}

	@Override
	public HttpResponseStatus getStatus() {
		return HttpResponseStatus.INTERNAL_SERVER_ERROR;
	}
}

/*
 * This is the contract for pluggable writers that turn a command's result or exception into
 * response text. TextResponseHandlerManager asks each registered handler in turn and stops at the
 * first non-null answer, so returning null means "not mine". Subclasses share the null-result text
 * and the logThrowable helper.
 */
package com.cyvolio.netty.httpserver.handler;

import com.cyvolio.netty.httpserver.component.XLContextAttachment;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.util.Log;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 把命令返回值(或抛出的异常)写成应答文本的处理器，登记在 TextResponseHandlerManager 中
 */
public abstract class TextResponseHandler {
	private static final Logger log = Log.getLogger();

	@Autowired
	protected TextResponseHandlerManager textResponseHandlerManager;

	/**
	 * PlainHandler writes this text as the body when a command returns null.
	 */
	protected String responseReturnNullInfo = "cmd return null";

	/**
	 * 不处理该应答时返回 null
	 */
	public abstract String buildContentString(XLContextAttachment attach, Object cmdReturnObj);

	/**
	 * 把异常转成要写出的返回值，不处理时返回 null
	 */
	public abstract Object handleThrowable(XLContextAttachment attach, Throwable ex) throws Exception;

	public void logThrowable(XLContextAttachment attach, XLHttpRequest request, XLHttpResponse response, Throwable ex) {
		// The trailing Throwable has no matching placeholder, so SLF4J logs it with its stack
		// trace.
		log.error("{} {} from {} failed", request.getMethod(), request.getUrl(), request.getRemoteIP(), ex);
	}
}

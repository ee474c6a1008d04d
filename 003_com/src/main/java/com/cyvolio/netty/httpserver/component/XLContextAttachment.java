/*
 * Holds one request's state as it moves through the server: the Netty channel context, the decoded
 * request, and the response being built. It also keeps the creation time, which PlainHandler uses
 * to measure cost, and an optional async callback slot.
 */
package com.cyvolio.netty.httpserver.component;

import com.cyvolio.netty.httpserver.async.AsyncCallback;

import org.jboss.netty.channel.ChannelHandlerContext;

/**
 * 一次请求的上下文：连接、请求、应答，以及异步转发时登记的回调(放在 innerAttach)
 */
public class XLContextAttachment {
	private final ChannelHandlerContext channelHandlerContext;
	private final XLHttpRequest request;
	private final XLHttpResponse response;
	/**
	 * This is set when the attachment is built, so any elapsed time measured against it covers all
	 * handling after construction.
	 */
	private final long createTime = System.currentTimeMillis();
	/**
	 * It is volatile, so a callback registered on one thread is seen by the thread that later
	 * reads it. Only the last registered value is kept.
	 */
	private volatile Object innerAttach;

	public XLContextAttachment(ChannelHandlerContext channelHandlerContext, XLHttpRequest request,
			XLHttpResponse response) {
		this.channelHandlerContext = channelHandlerContext;
		this.request = request;
		this.response = response;
	}

	public ChannelHandlerContext getChannelHandlerContext() {
		return channelHandlerContext;
	}

	public XLHttpRequest getRequest() {
		return request;
	}

	public XLHttpResponse getResponse() {
		return response;
	}

	public long getCreateTime() {
		return createTime;
	}

	public Object getInnerAttach() {
		return innerAttach;
	}

	public void registerAsyncCallback(AsyncCallback asyncCallback) {
		this.innerAttach = asyncCallback;
	}

	/**
	 * The shown code sets innerAttach only through registerAsyncCallback, so this returns that
	 * callback, or null if none was registered.
	 */
	public AsyncCallback getAsyncCallback() {
		return (AsyncCallback) innerAttach;
	}

	@Override
	public String toString() {
		return "XLContextAttachment:" + request.getUri() + " " + channelHandlerContext.getChannel();
	}
}

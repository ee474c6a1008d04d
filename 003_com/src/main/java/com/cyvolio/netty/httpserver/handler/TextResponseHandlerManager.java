/*
 * Turns a command's outcome into a sent HTTP response. writeResponse fills an empty body through
 * the first registered handler that answers, or else through PlainHandler. It then sets the length
 * and keep-alive headers and writes to the channel. writeThrowable first clears the body, turns
 * the exception into a result through the same handler order, and then calls writeResponse.
 */
package com.cyvolio.netty.httpserver.handler;

import com.cyvolio.netty.httpserver.component.XLContextAttachment;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.netty.httpserver.exception.ClosedChannelError;
import com.cyvolio.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.handler.codec.http.HttpHeaders;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 按登记顺序让处理器把命令返回值写成应答文本，都不处理时由 PlainHandler 写，然后发出应答
 */
@Service
public class TextResponseHandlerManager {
	private static final Logger log = Log.getLogger();
	/**
	 * CopyOnWriteArrayList lets handlers be added while requests iterate over the list, without
	 * locking.
	 */
	private final List<TextResponseHandler> handlers = new CopyOnWriteArrayList<TextResponseHandler>();

	@Autowired
	private PlainHandler plainHandler;

	public void addFirst(TextResponseHandler handler) {
		// The newest handler is inserted at the front, so it is asked before any registered
		// earlier.
		handlers.add(0, handler);
	}

	/**
	 * 写出应答；命令已自己放了内容时原样发出。连接已关闭时抛 ClosedChannelError
	 */
	public void writeResponse(XLContextAttachment attach, Object cmdReturnObj) {
		XLHttpResponse response = attach.getResponse();
		// A body the command already wrote is sent as it is, and no handler is consulted.
		if (!response.getContent().readable()) {
			String content = null;
			for (TextResponseHandler handler : handlers) {
				content = handler.buildContentString(attach, cmdReturnObj);
				if (content != null) {
					break;
				}
			}
			if (content == null) {
				// PlainHandler.buildContentString never returns null, so content is always set
				// after this.
				content = plainHandler.buildContentString(attach, cmdReturnObj);
			}
			response.setContentString(content);
		}
		Channel channel = attach.getChannelHandlerContext().getChannel();
		if (!channel.isConnected()) {
			// The check comes after the body is built, so handler work is still done for a closed
			// channel. Callers must be ready for this unchecked error.
			throw new ClosedChannelError("channel closed:" + channel);
		}
		XLHttpRequest request = attach.getRequest();
		boolean keepAlive = HttpHeaders.isKeepAlive(request);
		// Content-Length is computed only now, after any body was set, so it matches the bytes
		// actually written.
		response.setHeader(HttpHeaders.Names.CONTENT_LENGTH, response.getContent().readableBytes());
		response.setHeader(HttpHeaders.Names.CONNECTION, keepAlive ? HttpHeaders.Values.KEEP_ALIVE
				: HttpHeaders.Values.CLOSE);
		ChannelFuture future = channel.write(response);
		if (!keepAlive) {
			// Without keep-alive, the channel is closed only after the write finishes, so the
			// response is not cut off.
			future.addListener(ChannelFutureListener.CLOSE);
		}
	}

	/**
	 * 命令抛出异常时：由第一个给出结果的处理器把异常转成返回值再写出
	 */
	public void writeThrowable(XLContextAttachment attach, Throwable ex) {
		// Any partial body the command wrote is dropped. Otherwise writeResponse would send it and
		// skip the error text.
		attach.getResponse().setContent(ChannelBuffers.EMPTY_BUFFER);
		Object rtnObj = null;
		for (TextResponseHandler handler : handlers) {
			try {
				rtnObj = handler.handleThrowable(attach, ex);
			} catch (Exception e) {
				// A handler that throws is logged and skipped, and the search continues with the
				// next handler.
				log.error("handleThrowable fail:{}", handler, e);
			}
			if (rtnObj != null) {
				break;
			}
		}
		if (rtnObj == null) {
			try {
				// If PlainHandler also throws, rtnObj stays null and the client receives the
				// null-result text.
				rtnObj = plainHandler.handleThrowable(attach, ex);
			} catch (Exception e) {
				log.error("handleThrowable fail:{}", plainHandler, e);
			}
		}
		writeResponse(attach, rtnObj);
	}
}

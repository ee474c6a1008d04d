/*
 * Handles an exception raised on a Netty channel: it logs the cause, then closes the channel.
 */
package com.cyvolio.netty.httpserver.util;

import com.cyvolio.util.Log;

import java.io.IOException;

import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ExceptionEvent;
import org.slf4j.Logger;

public final class NetUtil {
	private static final Logger log = Log.getLogger();

	private NetUtil() {
	}

	/**
	 * 记下连接上的异常并关闭连接；对端断开一类的 IO 异常只记 debug
	 */
	public static void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) {
		Channel channel = ctx.getChannel();
		Throwable cause = e.getCause();
		// IOException causes such as a peer reset are common, so they are logged at debug level
		// only. Everything else is logged as an error.
		if (cause instanceof IOException) {
			log.debug("exceptionCaught:{}", channel, cause);
		} else {
			log.error("exceptionCaught:{}", channel, cause);
		}
		// The isOpen check avoids a redundant close when the channel has already been shut.
		if (channel.isOpen()) {
			channel.close();
		}
	}
}

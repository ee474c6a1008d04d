/*
 * Callback contract for one proxied request: the proxy handler calls messageReceived when the
 * backend replies, or exceptionCaught when the backend channel fails, and passes the request's
 * attachment each time.
 */
package com.cyvolio.netty.httpserver.async;

import com.cyvolio.netty.httpserver.component.XLContextAttachment;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.MessageEvent;

public interface AsyncCallback {
	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e,XLContextAttachment attach) throws Exception ;
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause,XLContextAttachment attach) throws Exception;

}

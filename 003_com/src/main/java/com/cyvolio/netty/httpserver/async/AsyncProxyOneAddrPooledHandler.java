/*
 * Single-address proxy that reuses backend channels. After each reply the channel goes back to a
 * pool instead of being closed, and getChannel takes from that pool before it connects a new one.
 */
package com.cyvolio.netty.httpserver.async;

import com.cyvolio.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.MessageEvent;
import org.slf4j.Logger;

public class AsyncProxyOneAddrPooledHandler extends AsyncProxyOneAddrHandler {
	private static final Logger log = Log.getLogger();
	private final ConcurrentLinkedQueue<Channel> channelPool = new ConcurrentLinkedQueue<Channel>();

	public AsyncProxyOneAddrPooledHandler(ClientBootstrap backstageClientBootstrap,String backstageHost,int backstagePort) {
		super(backstageClientBootstrap,backstageHost,backstagePort);
	}

	@Override
	protected void messageReceivedFinally(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		// Takes the place of the close in the base class, so the channel is pooled after every
		// handled reply, including replies whose callback threw.
		channelPool.offer(ctx.getChannel());
	}

	protected Channel getChannel() {
		Channel c = channelPool.poll();
		if(c==null) {
			log.debug("channelPoll hasn't any available channel,creat one!");
			return newChannel();
		}
		// A pooled channel that is no longer connected is discarded and its attachment queue
		// removed, and a new connection is made in its place.
		if(!c.isConnected()) {
			log.debug("channelPoll has one unavailable channel:{},creat another!",c);
			channelAttachMap.remove(c);
			return newChannel();
		}
		log.debug("channelPoll has one available channel:{}",c);
		return c;
	}

	public ConcurrentLinkedQueue<Channel> getChannelPool() {
		return channelPool;
	}


}

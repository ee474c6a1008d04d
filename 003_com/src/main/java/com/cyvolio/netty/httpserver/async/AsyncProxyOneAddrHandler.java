/*
 * Proxy bound to one backend address, built from host and port in the constructor, so callers get
 * a channel and register an attachment and callback without passing an address.
 */
package com.cyvolio.netty.httpserver.async;

import com.cyvolio.netty.httpserver.component.XLContextAttachment;

import java.net.InetSocketAddress;
import java.net.SocketAddress;

import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;

public class AsyncProxyOneAddrHandler extends AsyncProxyHandler {
	protected SocketAddress backstageHostAddress;

	public AsyncProxyOneAddrHandler(ClientBootstrap backstageClientBootstrap,String backstageHost,int backstagePort) {
		super(backstageClientBootstrap);
		this.backstageClientBootstrap = backstageClientBootstrap;
		backstageHostAddress = new InetSocketAddress(backstageHost, backstagePort);
	}

	protected Channel getChannel() {
		return newChannel();
	}

	/**
	 * 从后台获取一个新的连接，并绑定到一个 attach 上
	 * @param attach
	 * @return
	 */
	public Channel getChannel(XLContextAttachment attach,AsyncCallback asyncCallback) {
		// Same order as the overload that takes an address: get the channel, queue the attachment,
		// register the callback, then return it for the caller to write.
		Channel channel = getChannel();
		registerChannelAndAttach(channel, attach);
		attach.registerAsyncCallback(asyncCallback);
		return channel;
	}

	protected Channel newChannel(){
		return newChannel(backstageHostAddress);
	}

}

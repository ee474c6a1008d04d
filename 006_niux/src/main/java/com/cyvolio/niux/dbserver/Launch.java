/*
 * main reads the listen address, binds a ServerBootstrap with a one-thread boss group and a
 * default worker group, and blocks on the server channel's close future, so it returns only once
 * the listening channel is closed.
 */
package com.cyvolio.niux.dbserver;

import com.cyvolio.niux.handler.DbHandler;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LineBasedFrameDecoder;
import io.netty.handler.codec.string.StringDecoder;

import java.util.Properties;

/**
 * SQL socket 服务：每个连接按行切分，每行一个 DbExecutor 的 JSON，交给 DbHandler 执行并按行应答。
 * 地址、端口取 /serverconfig.properties 的 listen_host、listen_port（同名系统属性优先）；一直运行到端口关闭（Netty 5 的线程是守护线程）。
 */
public class Launch {
	public static void main(String[] args) throws Exception {
		Properties config = new Properties();
		config.load(Launch.class.getResourceAsStream("/serverconfig.properties"));
		String host = System.getProperty("listen_host", config.getProperty("listen_host"));
		// parseInt throws when neither the system property nor the file supplies listen_port,
		// because getProperty then yields null.
		int port = Integer.parseInt(System.getProperty("listen_port", config.getProperty("listen_port")));
		Channel channel = new ServerBootstrap().group(new NioEventLoopGroup(1), new NioEventLoopGroup())
				.channel(NioServerSocketChannel.class)
				.childHandler(new ChannelInitializer<SocketChannel>() {
					@Override
					protected void initChannel(SocketChannel ch) throws Exception {
						// Each connection gets its own pipeline and its own DbHandler. A line
						// longer than 1024*1024 bytes without a newline makes the frame decoder
						// fail, and the decoder strips the line ending before StringDecoder turns
						// the bytes into text.
						ch.pipeline().addLast(new LineBasedFrameDecoder(1024 * 1024), new StringDecoder(), new DbHandler());
					}
				}).bind(host, port).sync().channel();
		System.out.println("SQL socket server listening on port " + port);
		channel.closeFuture().sync();
	}
}

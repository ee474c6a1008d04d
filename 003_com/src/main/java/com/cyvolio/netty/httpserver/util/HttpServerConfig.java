/*
 * Static resources shared by the whole HTTP server: one scheduler thread for background jobs, a
 * group of all open channels, and Netty resources registered for shutdown.
 * releaseExternalResources closes every channel and waits before releasing the registered
 * resources.
 */
package com.cyvolio.netty.httpserver.util;

import com.cyvolio.util.concurrent.NamedThreadFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.util.ExternalResourceReleasable;

/**
 * HTTP 服务的公共资源：后台定时任务线程、所有连接、要在停服时释放的 Netty 资源
 */
public final class HttpServerConfig {
	/**
	 * The pool has one thread, so scheduled tasks run one after another and a slow task delays the
	 * rest.
	 */
	public static final ScheduledExecutorService daemonTaskExecutor = Executors.newScheduledThreadPool(1,
			new NamedThreadFactory("HttpServer-DaemonTask", Thread.NORM_PRIORITY, true));
	public static final ChannelGroup allChannels = new DefaultChannelGroup("httpserver");
	private static final List<ExternalResourceReleasable> externalResources = new CopyOnWriteArrayList<ExternalResourceReleasable>();

	private HttpServerConfig() {
	}

	public static void addExternalResource(ExternalResourceReleasable resource) {
		externalResources.add(resource);
	}

	/**
	 * 关闭所有连接(含监听)，释放线程池
	 */
	public static void releaseExternalResources() {
		// The wait lets every channel finish closing before thread pools are released beneath
		// them.
		allChannels.close().awaitUninterruptibly();
		for (ExternalResourceReleasable resource : externalResources) {
			resource.releaseExternalResources();
		}
		// Clearing the list means a second call does not release the same resources again.
		externalResources.clear();
	}
}

/*
 * Immutable holder of host, port and read timeout in milliseconds for a socket pool. Values are
 * stored without any checks.
 */
package com.cyvolio.server.common.socketpool;

/**
 * socket 连接池的目标地址与读超时
 */
public class XLSocketPoolConfig {
	private final String server;
	private final int port;
	private final int timeoutMillis;

	public XLSocketPoolConfig(String server, int port, int timeoutMillis) {
		this.server = server;
		this.port = port;
		this.timeoutMillis = timeoutMillis;
	}

	public String getServer() {
		return server;
	}

	public int getPort() {
		return port;
	}

	public int getTimeoutMillis() {
		return timeoutMillis;
	}
}

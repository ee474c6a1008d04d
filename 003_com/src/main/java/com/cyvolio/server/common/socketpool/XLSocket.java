/*
 * A plain Socket that connects in its constructor, plus a millisecond timeout setter and a
 * liveness check.
 */
package com.cyvolio.server.common.socketpool;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

/**
 * 连接池里的socket
 */
public class XLSocket extends Socket {

	/**
	 * Connects immediately, so an unreachable host or refused port throws IOException from the
	 * constructor.
	 */
	public XLSocket(String server, int port) throws IOException {
		super(server, port);
	}

	/**
	 * Sets the read timeout; 0 means reads block forever.
	 */
	public void setTimeout(int timeoutMillis) throws SocketException {
		setSoTimeout(timeoutMillis);
	}

	/**
	 * 连着且两个方向都没关
	 */
	public boolean isOK() {
		// Checks local state only. A peer that has closed its end still passes, and that only
		// shows on the next read or write.
		return isConnected() && !isClosed() && !isInputShutdown() && !isOutputShutdown();
	}
}

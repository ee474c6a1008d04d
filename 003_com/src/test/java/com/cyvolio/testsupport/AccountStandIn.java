/*
 * Starts an AccountServer inside the test JVM, and treats a port already in use as a server that
 * is already running, so tests can share it. The caller must pass whatever start returned to stop,
 * which ignores null.
 */
package com.cyvolio.testsupport;

import com.cyvolio.stub.account.AccountServer;

import java.io.IOException;
import java.net.BindException;

/**
 * Starts the stand-in account server in this JVM on the ports the clients' settings name. Tests seed it through
 * the clients' own calls, so a stand-in already running on those ports serves them as well.
 */
public final class AccountStandIn {

	private AccountStandIn() {
	}

	/**
	 * @return the server started here, or null when one was already listening
	 */
	public static AccountServer start() throws IOException {
		AccountServer server = new AccountServer();
		try {
			server.start();
			return server;
		} catch (BindException e) {
			return null;
		}
	}

	public static void stop(AccountServer server) {
		// A null server was not started here, so the one already listening is left running.
		if (server != null) {
			server.stop();
		}
	}
}

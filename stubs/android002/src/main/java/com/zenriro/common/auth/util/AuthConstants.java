package com.zenriro.common.auth.util;

import com.cyvolio.stub.sdk002.ServiceHosts;

/**
 * Stand-in for the in-house OAuth library's constants: the callback address SCHEME://HOST/oauth_callback (HOST is the
 * host app's package, set at init) and the authorization page of the account server (through the SDK settings).
 */
public final class AuthConstants {
	public static String SCHEME = "xlauth";
	public static String HOST = "";
	public static final String AUTH_URL = ServiceHosts.localize("https://account.example/oauth/authorize");

	private AuthConstants() {
	}
}

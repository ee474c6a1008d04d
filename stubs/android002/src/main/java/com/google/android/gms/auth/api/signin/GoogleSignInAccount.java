package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in: an account (the stand-in signs nobody in, so there is none). */
public class GoogleSignInAccount {
	private final String id;
	private final String serverAuthCode;

	GoogleSignInAccount(String id, String serverAuthCode) {
		this.id = id;
		this.serverAuthCode = serverAuthCode;
	}

	public String getId() {
		return id;
	}

	public String getServerAuthCode() {
		return serverAuthCode;
	}
}

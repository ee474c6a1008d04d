package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/** Stand-in for Google sign-in's client: its sign-in page intent names Google's page, which no device here has. */
public class GoogleSignInClient {
	public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

	/**
	 * Empty here; Google's signs the user out.
	 */
	public void signOut() {
	}

	public Intent getSignInIntent() {
		return new Intent(ACTION_SIGN_IN).setPackage("com.google.android.gms");
	}
}

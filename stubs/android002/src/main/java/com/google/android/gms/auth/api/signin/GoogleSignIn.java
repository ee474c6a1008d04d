package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/** Stand-in for Google sign-in (a sign-in service): no Google services here, so every sign-in is refused. */
public final class GoogleSignIn {
	/** Google's status code for a sign-in that failed */
	public static final int SIGN_IN_FAILED = 12500;

	private GoogleSignIn() {
	}

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		return new GoogleSignInClient();
	}

	public static GoogleSignInAccount getLastSignedInAccount(Context context) {
		// Always null here.
		return null;
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		return new Task<GoogleSignInAccount>() {
			@Override
			public <X extends Throwable> GoogleSignInAccount getResult(Class<X> exceptionType) throws X {
				// Always fails with 12500 here; Google's reads the account from the intent.
				throw exceptionType.cast(new ApiException(SIGN_IN_FAILED, "no Google services on this device"));
			}
		};
	}
}

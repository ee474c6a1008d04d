package com.zenriro.common.new_ptl.member.task.thirdlogin.callback;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in for the in-house member library: what a provider's sign-in page hands its task. */
public interface ThirdLoginCallback {
	default void acceptFacebookLoginResult(int result, AccessToken accessToken) {
	}

	default void acceptGoogleLoginResult(int result, GoogleSignInAccount account) {
	}
}

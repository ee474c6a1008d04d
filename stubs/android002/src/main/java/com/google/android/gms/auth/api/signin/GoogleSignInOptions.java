package com.google.android.gms.auth.api.signin;

/** Stand-in for Google sign-in: what a sign-in asks for. */
public class GoogleSignInOptions {
	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, false);
	final String serverClientId;
	final boolean email;

	GoogleSignInOptions(String serverClientId, boolean email) {
		this.serverClientId = serverClientId;
		this.email = email;
	}

	public static class Builder {
		private String serverClientId;
		private boolean email;

		public Builder(GoogleSignInOptions base) {
			serverClientId = base.serverClientId;
			email = base.email;
		}

		public Builder requestIdToken(String clientId) {
			serverClientId = clientId;
			return this;
		}

		public Builder requestServerAuthCode(String clientId) {
			serverClientId = clientId;
			return this;
		}

		public Builder requestEmail() {
			email = true;
			return this;
		}

		/**
		 * Ignored here; Google's adds the profile scope.
		 */
		public Builder requestProfile() {
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions(serverClientId, email);
		}
	}
}

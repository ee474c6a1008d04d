package com.zenriro.common.new_ptl.member.support.xbase;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.cyvolio.stub.sdk002.StubHttp;
import com.zenriro.common.new_ptl.member.base.MemberSdk;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Map;

import cloud.welsalia.sdk.oauth.Callback;
import cloud.welsalia.sdk.oauth.Credentials;
import cloud.welsalia.sdk.oauth.ErrorException;
import cloud.welsalia.sdk.oauth.Utils;

/**
 * Stand-in for the in-house OAuth2 client of the member library: exchanges an authorization code (or a password, or a
 * refresh token) for credentials at the account server's token endpoint, https://{coreMainHost}/v1/auth/token, and
 * keeps them (SharedPreferences).
 */
public class ApiClient {

	private static final ApiClient INSTANCE = new ApiClient();
	private static final String PREFS = "xl_member_oauth";
	private final Handler main = new Handler(Looper.getMainLooper());
	private final Oauth2Client oauth2Client = new Oauth2Client();
	private final AuthApis authApis = new AuthApis();

	public static ApiClient getInstance() {
		return INSTANCE;
	}

	public Oauth2Client getOauth2Client() {
		return oauth2Client;
	}

	public AuthApis getAuthApis() {
		return authApis;
	}

	public void signOut() {
		oauth2Client.setCredentials(null);
	}

	public void asynGetAccessToken(final XbaseCallback callback) {
		final Credentials c = oauth2Client.getCredentials();
		main.post(new Runnable() {
			@Override
			public void run() {
				if (c != null && c.checkIsValid()) {
					callback.onSuccess(c.accessToken);
				} else {
					callback.onError(new ErrorException("unauthenticated", "no user signed in"));
				}
			}
		});
	}

	/** the stored refresh token of the last user, or null */
	public String storedRefreshToken(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("refresh_token", null);
	}

	public void forget(Context context) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit();
	}

	/** grant: form fields after grant_type, e.g. "authorization_code&code=..." */
	public void token(String grant, final Callback<Credentials> callback) {
		String url = "https://" + ServerConfigManager.getInstance().getServerConfig().coreMainHost + "/v1/auth/token";
		byte[] form = ("grant_type=" + grant + "&client_id=" + enc(MemberSdk.getInstance().getClientId())).getBytes();
		StubHttp.call(url, null, form, "application/x-www-form-urlencoded", new StubHttp.Answer() {
			@Override
			public void onAnswer(int status, Map<String, String> headers, byte[] body, IOException error) {
				final Credentials credentials = error == null && status == 200
						? Utils.fromJson(new String(body), Credentials.class) : null;
				final ErrorException failure = error != null ? new ErrorException("network", error.toString())
						: new ErrorException(XbaseAuth.errorOf(body), "token refused (HTTP " + status + ")");
				main.post(new Runnable() {
					@Override
					public void run() {
						if (credentials != null && credentials.checkIsValid()) {
							oauth2Client.setCredentials(credentials);
							callback.onSuccess(credentials);
						} else {
							callback.onError(failure);
						}
					}
				});
			}
		});
	}

	static String enc(String s) {
		try {
			return URLEncoder.encode(s == null ? "" : s, "UTF-8");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public class Oauth2Client {
		private Credentials credentials;

		public Credentials getCredentials() {
			return credentials;
		}

		public void setCredentials(Credentials credentials) {
			this.credentials = credentials;
			Context context = MemberSdk.getInstance().getContext();
			if (context != null) {
				SharedPreferences.Editor e = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
				if (credentials == null) {
					e.remove("refresh_token");
				} else {
					e.putString("refresh_token", credentials.refreshToken);
				}
				e.commit();
			}
		}
	}

	public class AuthApis {
		public void signInByByAuthorizationCode(String code, final Callback<Void> callback) {
			token("authorization_code&code=" + enc(code), new Callback<Credentials>() {
				@Override
				public void onSuccess(Credentials result) {
					callback.onSuccess(null);
				}

				@Override
				public void onError(ErrorException exception) {
					callback.onError(exception);
				}
			});
		}
	}
}

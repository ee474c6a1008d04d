package com.zenriro.common.new_ptl.member.support.xbase;

import android.os.Handler;
import android.os.Looper;

import com.cyvolio.stub.sdk002.StubHttp;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;

import java.io.IOException;
import java.util.Map;

import cloud.welsalia.sdk.oauth.ErrorException;

import org.json.JSONObject;

/** Stand-in for the in-house member library: checks a session id with the account server. */
public class XbaseAuth {

	public interface SessionLoginCallback {
		void onResult(boolean ok, ErrorException error);
	}

	private final Handler main = new Handler(Looper.getMainLooper());

	public void loginWithSessionId(String sessionId, final SessionLoginCallback callback) {
		String url = "https://" + ServerConfigManager.getInstance().getServerConfig().coreMainHost
				+ "/session/v1/check?sessionid=" + sessionId;
		StubHttp.call(url, null, null, null, new StubHttp.Answer() {
			@Override
			public void onAnswer(int status, Map<String, String> headers, byte[] body, IOException error) {
				final ErrorException failure;
				if (error != null) {
					failure = new ErrorException("network", error.toString());
				} else if (status != 200) {
					failure = new ErrorException(errorOf(body), "session refused");
				} else {
					failure = null;
				}
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(failure == null, failure);
					}
				});
			}
		});
	}

	static String errorOf(byte[] body) {
		try {
			return new JSONObject(new String(body, "UTF-8")).optString("error", "unknown");
		} catch (Exception e) {
			return "unknown";
		}
	}
}

package com.zenriro.common.new_ptl.member.base.network;

import android.os.Handler;
import android.os.Looper;

import com.cyvolio.stub.sdk002.StubHttp;
import com.zenriro.common.new_ptl.member.base.config.ServerConfigManager;

import java.io.IOException;
import java.util.Map;

/**
 * Stand-in for the in-house member library's HTTP: plain GETs, and its numbered protocol commands, which it posts to
 * https://{coreMainHost}/protocol/{cmd} (3 logout, 11 third-party login, 12 support check, 13 mail code, 14 mail
 * register). Answers come on the main thread; an HTTP error status is a failure.
 */
public class AsyncHttpProxy {

	private static final AsyncHttpProxy INSTANCE = new AsyncHttpProxy();
	private final Handler main = new Handler(Looper.getMainLooper());

	public static AsyncHttpProxy getInstance() {
		return INSTANCE;
	}

	public void get(String url, Map<String, String> headers, Map<String, String> params, int flags,
			AsyncHttpProxyListener listener) {
		StubHttp.call(url, headers, null, null, answer(listener));
	}

	public void post(byte[] body, int cmd, AsyncHttpProxyListener listener) {
		post(body, cmd, listener, 0);
	}

	public void post(byte[] body, int cmd, AsyncHttpProxyListener listener, int taskId) {
		String url = "https://" + ServerConfigManager.getInstance().getServerConfig().coreMainHost + "/protocol/" + cmd;
		StubHttp.call(url, null, body, "application/json; charset=utf-8", answer(listener));
	}

	private StubHttp.Answer answer(final AsyncHttpProxyListener listener) {
		return new StubHttp.Answer() {
			@Override
			public void onAnswer(final int status, final Map<String, String> headers, final byte[] body,
					final IOException error) {
				main.post(new Runnable() {
					@Override
					public void run() {
						if (listener == null) {
							return;
						}
						if (error != null || status < 200 || status >= 300) {
							listener.onFailure(error != null ? error : new IOException("HTTP " + status));
						} else {
							listener.onSuccess(status, headers, new String(body), body);
						}
					}
				});
			}
		};
	}
}

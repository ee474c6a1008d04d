package com.zenriro.common.okhttpclient;

import android.os.Handler;
import android.os.Looper;

import com.cyvolio.stub.sdk002.ServiceHosts;
import com.zenriro.common.okhttpclient.exception.NetworkException;
import com.zenriro.common.okhttpclient.request.Request;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Stand-in for the in-house HTTP library's manager: sends a Request with okhttp on its own threads and hands the
 * parsed reply (or the failure) to the request's listener on the main thread. The address goes through the SDK
 * settings (niuxsdk.properties).
 */
public class NetManager {

	private static final NetManager INSTANCE = new NetManager();
	private final Handler main = new Handler(Looper.getMainLooper());

	public static NetManager getInstance() {
		return INSTANCE;
	}

	public NetworkActor cloneNetworkActor(NetConfig config) {
		NetConfig c = config == null ? new NetConfig() : config;
		return new NetworkActor(new OkHttpClient.Builder().connectTimeout(c.connectTimeoutMillis, TimeUnit.MILLISECONDS)
				.readTimeout(c.readTimeoutMillis, TimeUnit.MILLISECONDS).build());
	}

	public class NetworkActor {
		private final OkHttpClient client;

		NetworkActor(OkHttpClient client) {
			this.client = client;
		}

		public <T> void sendRequest(final Request<T> request) {
			okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
			try {
				String url = ServiceHosts.localize(request.getUrl());
				String body = request.getBody();
				if (body == null) {
					url = withQuery(url, request.getParams());
					builder.get();
				} else {
					builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), body));
				}
				builder.url(url);
				for (Map.Entry<String, String> h : request.getHeaders().entrySet()) {
					builder.header(h.getKey(), h.getValue() == null ? "" : h.getValue());
				}
			} catch (Exception e) {
				fail(request, new NetworkException(-1, "bad request: " + e.getMessage(), e));
				return;
			}
			client.newCall(builder.build()).enqueue(new Callback() {
				@Override
				public void onFailure(Call call, IOException e) {
					fail(request, new NetworkException(-1, e.toString(), e));
				}

				@Override
				public void onResponse(Call call, okhttp3.Response response) throws IOException {
					final int code = response.code();
					byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
					response.close();
					if (code < 200 || code >= 300) {
						fail(request, new NetworkException(code, "HTTP " + code, null));
						return;
					}
					Map<String, String> headers = new HashMap<String, String>();
					Headers h = response.headers();
					for (String name : h.names()) {
						headers.put(name, h.get(name));
					}
					final T parsed = request.parseNetworkResponse(new NetworkResponse(code, data, headers));
					main.post(new Runnable() {
						@Override
						public void run() {
							request.deliverResponse(parsed);
						}
					});
				}
			});
		}
	}

	private <T> void fail(final Request<T> request, final NetworkException e) {
		main.post(new Runnable() {
			@Override
			public void run() {
				request.deliverError(e);
			}
		});
	}

	static String withQuery(String url, Map<String, String> params) throws IOException {
		if (params.isEmpty()) {
			return url;
		}
		StringBuilder sb = new StringBuilder(url).append(url.indexOf('?') < 0 ? '?' : '&');
		boolean first = true;
		for (Map.Entry<String, String> e : params.entrySet()) {
			if (!first) {
				sb.append('&');
			}
			first = false;
			sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
		}
		return sb.toString();
	}
}

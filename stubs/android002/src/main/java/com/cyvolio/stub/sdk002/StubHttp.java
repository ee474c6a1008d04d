package com.cyvolio.stub.sdk002;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Part of the stand-ins for the in-house libraries: their HTTP calls (okhttp, on its threads), the address through
 * the SDK settings. The answer comes on okhttp's thread; callers move it where they need it.
 */
public final class StubHttp {

	public interface Answer {
		/** status 0 and a null body when no reply came */
		void onAnswer(int status, Map<String, String> headers, byte[] body, IOException error);
	}

	private static final OkHttpClient CLIENT = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
			.readTimeout(10, TimeUnit.SECONDS).followRedirects(false).build();

	private StubHttp() {
	}

	/** GET when body is null, else POST with that body and type */
	public static void call(String url, Map<String, String> headers, byte[] body, String type, final Answer answer) {
		Request.Builder b = new Request.Builder().url(ServiceHosts.localize(url));
		if (headers != null) {
			for (Map.Entry<String, String> h : headers.entrySet()) {
				b.header(h.getKey(), h.getValue() == null ? "" : h.getValue());
			}
		}
		if (body != null) {
			b.post(RequestBody.create(MediaType.parse(type), body));
		}
		CLIENT.newCall(b.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				answer.onAnswer(0, null, null, e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
				Map<String, String> map = new HashMap<String, String>();
				Headers h = response.headers();
				for (String name : h.names()) {
					map.put(name, h.get(name));
				}
				response.close();
				answer.onAnswer(response.code(), map, data, null);
			}
		});
	}
}

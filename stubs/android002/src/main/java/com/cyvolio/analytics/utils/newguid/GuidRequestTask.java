package com.cyvolio.analytics.utils.newguid;

import android.os.AsyncTask;

import com.cyvolio.stub.sdk002.ServiceHosts;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the in-house analytics library's guid request: posts the device identifiers to the guid server
 * (https://guid.example/device/identity, through the SDK settings) and hands its answer back on the main thread.
 */
class GuidRequestTask extends AsyncTask<HashMap<String, String>, Void, String[]> {
	static final String URL_IDENTITY = "https://guid.example/device/identity";
	private final GuidRequestCallback callback;

	GuidRequestTask(GuidRequestCallback callback) {
		this.callback = callback;
	}

	@Override
	protected String[] doInBackground(HashMap<String, String>... params) {
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> e : params[0].entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
			}
			HttpURLConnection c = (HttpURLConnection) new URL(ServiceHosts.localize(URL_IDENTITY)).openConnection();
			c.setConnectTimeout(10000);
			c.setReadTimeout(10000);
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = c.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			if (c.getResponseCode() != 200) {
				return new String[] { null, "HTTP " + c.getResponseCode() };
			}
			InputStream in = c.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) > 0;) {
				body.write(buf, 0, n);
			}
			in.close();
			return new String[] { body.toString("UTF-8"), null };
		} catch (SocketTimeoutException e) {
			return new String[] { null, "服务器响应超时" };
		} catch (Exception e) {
			return new String[] { null, String.valueOf(e) };
		}
	}

	@Override
	protected void onPostExecute(String[] result) {
		if (result[0] != null) {
			callback.onSuccess(result[0]);
		} else {
			callback.onFailure(result[1]);
		}
	}
}

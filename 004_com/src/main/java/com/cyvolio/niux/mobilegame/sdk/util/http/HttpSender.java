/*
 * Sends GET or POST requests built from string maps and returns the status and body as an
 * HttpResult. Both methods hand their request to execute. It copies the headers and runs the
 * request on a new client with 10-second connect and read timeouts. It then reads the body as
 * UTF-8 and shuts the client down. Any status comes back as a result; only transport failures
 * throw IOException.
 */
package com.cyvolio.niux.mobilegame.sdk.util.http;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

/**
 * @Description: 发送HTTP请求, 把响应读成HttpResult
 */
public class HttpSender {

	/**
	 * GET请求, 参数拼在地址后
	 */
	public HttpResult send(String url, Map<String, String> args, Map<String, String> header) throws IOException {
		StringBuffer query = new StringBuffer();
		if (args != null) {
			for (String key : args.keySet()) {
				String value = args.get(key);
				// The first parameter starts with ? unless the URL already has one: url /a?x=1
				// with b = "c d" gives /a?x=1&b=c+d.
				query.append(query.length() == 0 ? (url.indexOf('?') < 0 ? "?" : "&") : "&");
				// Only the value is URL-encoded, with null sent as an empty value. The key is
				// appended as given, and the order follows the map's iteration.
				query.append(key).append("=").append(URLEncoder.encode(value == null ? "" : value, HTTP.UTF_8));
			}
		}
		return execute(new HttpGet(url + query), header);
	}

	/**
	 * POST请求, 参数以表单提交
	 */
	public HttpResult post(String url, Map<String, String> args, Map<String, String> header) throws IOException {
		HttpPost post = new HttpPost(url);
		List<NameValuePair> form = new ArrayList<NameValuePair>();
		if (args != null) {
			for (String key : args.keySet()) {
				form.add(new BasicNameValuePair(key, args.get(key)));
			}
		}
		// The form body is encoded as UTF-8, matching the encoding used for GET values.
		post.setEntity(new UrlEncodedFormEntity(form, HTTP.UTF_8));
		return execute(post, header);
	}

	private HttpResult execute(HttpRequestBase request, Map<String, String> header) throws IOException {
		if (header != null) {
			for (String key : header.keySet()) {
				// setHeader replaces any header of the same name already on the request.
				request.setHeader(key, header.get(key));
			}
		}
		// A new client for each request, so nothing is shared between calls.
		DefaultHttpClient client = new DefaultHttpClient();
		client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
		client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
		try {
			HttpResponse response = client.execute(request);
			String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
			return new HttpResult(response.getStatusLine().getStatusCode(), body);
		} finally {
			// Runs on success and on failure, releasing the client's connections.
			client.getConnectionManager().shutdown();
		}
	}
}

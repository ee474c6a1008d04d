/*
 * Wraps one static Apache HttpClient over a pooling connection manager that every service client
 * here shares. It turns a GET or a form POST into the response body as UTF-8 text. A transport
 * failure is logged and returned as null, and a missing body as the empty string. The status code
 * is never checked, so an error page comes back as ordinary text.
 */
package com.cyvolio.niux.client.util;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 调用其他系统http接口的工具，共用一个连接池
 */
public class HttpClientUtil {

	private static final Logger logger = Logger.getLogger(HttpClientUtil.class);

	private static final HttpClient httpClient;

	static {
		PoolingClientConnectionManager cm = new PoolingClientConnectionManager();
		// At most 200 pooled connections in all, and 50 to any one route.
		cm.setMaxTotal(200);
		cm.setDefaultMaxPerRoute(50);
		DefaultHttpClient client = new DefaultHttpClient(cm);
		HttpParams params = client.getParams();
		// Connecting gives up after 5000 ms, and a read gives up after 10000 ms without data; both
		// end in the catch with a null result.
		HttpConnectionParams.setConnectionTimeout(params, 5000);
		HttpConnectionParams.setSoTimeout(params, 10000);
		httpClient = client;
	}

	/**
	 * GET请求，返回响应内容（默认UTF-8）；请求失败时返回null
	 */
	public static String get(String url) {
		// The request is created outside the try, so a malformed URL throws
		// IllegalArgumentException to the caller instead of returning null.
		HttpGet get = new HttpGet(url);
		try {
			HttpResponse response = httpClient.execute(get);
			HttpEntity entity = response.getEntity();
			return entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
		} catch (Exception e) {
			logger.error("http get error, url: " + url, e);
			return null;
		} finally {
			// Returns the connection to the pool on every path; without this, the 50 connections
			// per route would run out.
			get.releaseConnection();
		}
	}

	/**
	 * POST 表单(UTF-8)，返回响应内容；请求失败时返回null
	 */
	public static String post(String url, Map<String, String> params) {
		HttpPost post = new HttpPost(url);
		try {
			List<NameValuePair> pairs = new ArrayList<NameValuePair>();
			for (Map.Entry<String, String> e : params.entrySet()) {
				pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
			}
			post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
			HttpResponse response = httpClient.execute(post);
			HttpEntity entity = response.getEntity();
			return entity == null ? "" : EntityUtils.toString(entity, "UTF-8");
		} catch (Exception e) {
			logger.error("http post error, url: " + url, e);
			return null;
		} finally {
			post.releaseConnection();
		}
	}
}

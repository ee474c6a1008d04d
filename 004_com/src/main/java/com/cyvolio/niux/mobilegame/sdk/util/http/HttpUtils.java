/*
 * Sends the SDK's HTTP requests, passing every URL through localize first so a configured server
 * can replace the scheme, host and port written in code. Server settings come from the
 * "/niuxsdk.properties" classpath resource, which is loaded once into the shared servers field,
 * and system properties with the same key override them. The HttpResult methods delegate to
 * HttpSender. The HttpResponse methods build their own DefaultHttpClient with 10-second connect
 * and read timeouts, and they return null on failure instead of throwing.
 */
package com.cyvolio.niux.mobilegame.sdk.util.http;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;

/**
 * @Description: HTTP请求接口
 */
public class HttpUtils {
	private static final String TAG = HttpUtils.class.getSimpleName();

	/** niuxsdk.properties: where the SDK's calls go (see that file) */
	private static Properties servers;

	/**
	 * 把代码里写的地址换到配置的服务器上: niuxsdk.server.<path> 配给某个路径, niuxsdk.server 配给其余的,
	 * 值为 scheme://host:port; 同名的系统属性优先于文件, 空值则不换。
	 */
	public static String localize(String url) {
		// Null and non-HTTP strings pass through unchanged. "https" URLs are also rewritten, since
		// only the "http" prefix is tested.
		if (url == null || !url.startsWith("http")) {
			return url;
		}
		int hostStart = url.indexOf("://") + 3;
		int pathStart = url.indexOf('/', hostStart);
		int queryStart = url.indexOf('?', hostStart);
		if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
			pathStart = queryStart < 0 ? url.length() : queryStart;
		}
		String rest = url.substring(pathStart);
		// The path excludes the query, so a per-path key matches whatever the parameters are. For
		// the earlier example, path is "/a/b" and rest is "/a/b?q=1".
		String path = queryStart > pathStart ? url.substring(pathStart, queryStart) : rest;
		String base = setting("niuxsdk.server." + path);
		if (base == null || base.length() == 0) {
			base = setting("niuxsdk.server");
		}
		return (base == null || base.length() == 0) ? url : base + rest;
	}

	/**
	 * Synchronized so the lazy load runs only once. If the resource is missing or fails to load,
	 * servers stays empty for the life of the process and only system properties apply.
	 */
	private static synchronized String setting(String key) {
		if (servers == null) {
			servers = new Properties();
			try {
				InputStream in = HttpUtils.class.getResourceAsStream("/niuxsdk.properties");
				if (in != null) {
					servers.load(in);
					in.close();
				}
			} catch (IOException e) {
				Log.e(TAG, "niuxsdk.properties : " + e.getMessage());
			}
		}
		return System.getProperty(key, servers.getProperty(key));
	}

	/**
	 * HTTP请求方法
	 */
	public static final HttpResult request(String sUrl, Map<String, String> args, Map<String, String> header)
			throws IOException {
		// get with headers simply delegates here, so it uses whatever method HttpSender.send uses.
		return new HttpSender().send(localize(sUrl), args, header);
	}

	/**
	 * GET方法请求, 带请求头
	 */
	public static final HttpResult get(String url, Map<String, String> params, Map<String, String> header)
			throws IOException {
		return request(url, params, header);
	}

	/**
	 * POST方法请求, 带请求头
	 */
	public static final HttpResult post(String url, Map<String, String> params, Map<String, String> header)
			throws IOException {
		return new HttpSender().post(localize(url), params, header);
	}

	/**
	 * 带Cookie的POST请求
	 */
	public static final HttpResponse postByCookie(String url, Map<String, String> params, Map<String, String> cookies) {
		HttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
		HttpPost httpPost = new HttpPost(localize(url));
		StringBuffer cookie = new StringBuffer();
		if (cookies != null) {
			for (String key : cookies.keySet()) {
				// Cookies are joined as "k1=v1; k2=v2" in map iteration order, and values are not
				// encoded. With null or empty cookies, an empty Cookie header is still set.
				cookie.append(cookie.length() == 0 ? "" : "; ").append(key).append("=").append(cookies.get(key));
			}
		}
		httpPost.setHeader("Cookie", cookie.toString());
		List<NameValuePair> formParams = new ArrayList<NameValuePair>();
		if (params != null) {
			for (String key : params.keySet()) {
				formParams.add(new BasicNameValuePair(key, params.get(key)));
			}
		}
		try {
			// The form body is URL-encoded as UTF-8. Any failure, including network errors, is
			// logged and leads to the null below.
			httpPost.setEntity(new UrlEncodedFormEntity(formParams, HTTP.UTF_8));
			return httpClient.execute(httpPost);
		} catch (Exception e) {
			Log.e(TAG, "Exception : " + e.getMessage());
		}
		return null;
	}

	/**
	 * 从Set-Cookie头取出某个键的值
	 */
	public static final String getCookieKeyValue(String setCookie, String key) {
		// Splits on ';' and matches "key=" at the start of each trimmed part. For example,
		// "sid=abc; Path=/" with key "sid" gives "abc". Matching is case-sensitive, and no match
		// returns "".
		for (String part : setCookie.split(";")) {
			String pair = part.trim();
			if (pair.startsWith(key + "=")) {
				return pair.substring(key.length() + 1);
			}
		}
		return "";
	}

	/**
	 * 
	 * GET方法请求
	 * 
	 * @return HttpResponse
	 */
	public static final HttpResponse get(String url, Map<String, String> params) {
		try {
			StringBuffer paramsBuffer = new StringBuffer();
			if (params != null && params.size() > 0) {
				int index = 0;
				for (String key : params.keySet()) {
					// The first parameter opens with '?' and the rest join with '&'. Keys and
					// values are both UTF-8 encoded, and a null value becomes the text "null"
					// through String.valueOf.
					paramsBuffer.append(index == 0 ? "?" : "&");
					paramsBuffer.append(URLEncoder.encode(key, HTTP.UTF_8)).append("=")
							.append(URLEncoder.encode(String.valueOf(params.get(key)), HTTP.UTF_8));
					index++;
				}

			}
			// Parameters are added after localize, so they never affect the per-path server
			// lookup.
			String reqUrl = localize(url) + paramsBuffer;
			Log.d(TAG, "访问URL:" + reqUrl);

			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
			return httpClient.execute(new HttpGet(reqUrl));
		} catch (Exception e) {
			Log.e(TAG, "Exception : " + e.getMessage());
		}

		return null;
	}

	/**
	 * 
	 * POST方法请求
	 * 
	 * @return HttpResponse
	 */
	public static final HttpResponse post(String url, Map<String, String> params) {
		HttpClient httpClient = new DefaultHttpClient();
		httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
		httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
		HttpPost httpPost = new HttpPost(localize(url));
		List<NameValuePair> formParams = new ArrayList<NameValuePair>();
		// Builds the same form body as postByCookie but sends no Cookie header.
		if (params != null && params.size() > 0) {
			for (String key : params.keySet()) {
				formParams.add(new BasicNameValuePair(key, params.get(key)));
			}
		}
		HttpResponse response = null;

		try {
			HttpEntity entity = new UrlEncodedFormEntity(formParams, HTTP.UTF_8);
			httpPost.setEntity(entity);
			response = httpClient.execute(httpPost);

		} catch (UnsupportedEncodingException e) {
			Log.e(TAG, "UnsupportedEncodingException : " + e.getMessage());
		} catch (ClientProtocolException e) {
			Log.e(TAG, "ClientProtocolException : " + e.getMessage());
		} catch (Exception e) {
			Log.e(TAG, "Exception : " + e.getMessage());
		}

		// Stays null when building the entity or executing the request throws. The three catches
		// differ only in their log text.
		return response;
	}
}

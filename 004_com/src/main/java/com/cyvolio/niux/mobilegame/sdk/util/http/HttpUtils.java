package com.cyvolio.niux.mobilegame.sdk.util.http;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

	/**
	 * HTTP请求方法
	 */
	public static final HttpResult request(String sUrl, Map<String, String> args, Map<String, String> header)
			throws IOException {
		return new HttpSender().send(sUrl, args, header);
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
					paramsBuffer.append(index == 0 ? "?" : "&");
					paramsBuffer.append(key).append("=").append(params.get(key));
					index++;
				}

			}
			String reqUrl = url + paramsBuffer;
			Log.d(TAG, "访问URL:" + reqUrl);

			HttpClient httpClient = new DefaultHttpClient();
			httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
			httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 10000);
			HttpResponse response = httpClient.execute(new HttpGet(reqUrl));

			return response;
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
		HttpPost httpPost = new HttpPost(url);
		List<NameValuePair> formParams = new ArrayList<NameValuePair>();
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

		return response;
	}
}

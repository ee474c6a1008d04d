/*
 * Performs a blocking GET through the shared pooled client from ProxyFactory and reads the whole
 * body as UTF-8 text.
 */
package com.cyvolio.proxy;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * 代理用的http GET工具，使用ProxyFactory中的SimpleHttpClient
 */
public class HttpClientUtil {

	/**
	 * GET请求，返回响应内容(无内容时为空串)，失败时抛出异常
	 */
	public static String httpGet(String url) throws IOException {
		HttpGet httpget = new HttpGet(url);
		try {
			HttpResponse response = ProxyFactory.getInstance().getHttpClient().execute(httpget);
			HttpEntity entity = response.getEntity();
			return entity == null ? "" : EntityUtils.toString(entity, "utf-8");
		} finally {
			// Runs in finally, so the pooled connection is handed back even when execute or
			// reading the body throws. Otherwise the pool would gradually run dry.
			httpget.releaseConnection();
		}
	}
}

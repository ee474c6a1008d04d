/*
 * Wraps the client library's GET so that callers receive an empty string instead of null.
 */
package com.cyvolio.niux.pay.util;

/**
 * 调用其他系统的 http 接口，用 com.cyvolio.niux.client.util.HttpClientUtil 的连接池
 */
public class HttpClientUtil {

	/**
	 * GET 请求，返回响应内容；请求失败时返回空串
	 */
	public static String getInfoForHttpGetMothed(String url) {
		String resp = com.cyvolio.niux.client.util.HttpClientUtil.get(url);
		return resp == null ? "" : resp;
	}
}

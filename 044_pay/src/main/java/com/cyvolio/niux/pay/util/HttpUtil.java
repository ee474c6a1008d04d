/*
 * Passes a GET through to the client library and returns its result unchanged.
 */
package com.cyvolio.niux.pay.util;

/**
 * 以 GET 方式请求地址
 */
public class HttpUtil {

	/**
	 * 返回响应内容；请求失败时返回null
	 */
	public static String execute(String url) {
		return com.cyvolio.niux.client.util.HttpClientUtil.get(url);
	}
}

/*
 * Adds host-plus-path and null-to-empty forms of the inherited get(url).
 */
package com.cyvolio.niux.center.util;

/**
 * 调用其他系统 http 接口：即 {@link com.cyvolio.niux.client.util.HttpClientUtil}，另可按主机与路径请求
 */
public class HttpClientUtil extends com.cyvolio.niux.client.util.HttpClientUtil {

	/**
	 * GET host + path；请求失败时返回 null
	 */
	public static String get(String host, String path) {
		// Plain concatenation, so host or path must supply the slash between them.
		return get(host + path);
	}

	/**
	 * GET 页面内容；请求失败时返回空串
	 */
	public static String getHtml(String url) {
		String html = get(url);
		return html == null ? "" : html;
	}
}

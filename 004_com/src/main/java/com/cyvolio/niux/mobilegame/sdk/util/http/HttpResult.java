/*
 * Immutable pair of an HTTP status code and the response body. HttpSender gives an empty body when
 * the response has none.
 */
package com.cyvolio.niux.mobilegame.sdk.util.http;

/**
 * HTTP请求结果: 状态码和响应内容
 */
public class HttpResult {
	private int statusCode;
	private String body;

	public HttpResult(int statusCode, String body) {
		this.statusCode = statusCode;
		this.body = body;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getBody() {
		return body;
	}
}

package com.zenriro.common.okhttpclient;

import java.util.Map;

/** Stand-in for the in-house HTTP library: a raw reply (status, body bytes, headers). */
public class NetworkResponse {
	private final int statusCode;
	private final byte[] data;
	private final Map<String, String> headers;

	public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
		this.statusCode = statusCode;
		this.data = data;
		this.headers = headers;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public byte[] getDataByte() {
		return data;
	}

	public Map<String, String> getHeaders() {
		return headers;
	}
}

package com.zenriro.common.okhttpclient.common;

/** Stand-in for the in-house HTTP library: a raw okhttp reply (null body when the call failed). */
public class OkRawResponse {
	public int statusCode;
	public byte[] rawData;
}

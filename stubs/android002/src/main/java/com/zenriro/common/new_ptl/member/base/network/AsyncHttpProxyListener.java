package com.zenriro.common.new_ptl.member.base.network;

import java.util.Map;

/** Stand-in for the in-house member library: the answer of one of its HTTP calls (on the main thread). */
public interface AsyncHttpProxyListener {
	void onSuccess(int statusCode, Map<String, String> headers, String body, byte[] rawBody);

	void onFailure(Throwable error);
}

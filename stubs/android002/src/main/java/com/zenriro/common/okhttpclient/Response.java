package com.zenriro.common.okhttpclient;

import com.zenriro.common.okhttpclient.exception.NetworkException;

/** Stand-in for the in-house HTTP library (Volley-like, over okhttp): the result listener of a request. */
public class Response {

	public interface Listener<T> {
		void onSuccess(T response);

		void onFail(NetworkException exception);
	}
}

package com.zenriro.common.okhttpclient.request;

import com.zenriro.common.okhttpclient.NetworkResponse;
import com.zenriro.common.okhttpclient.Response;
import com.zenriro.common.okhttpclient.exception.NetworkException;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the in-house HTTP library's request: method 0 GET (parameters in the query), 1 POST (a form body),
 * headers and parameters in maps a subclass fills, the reply parsed by the subclass and handed to the listener.
 */
public abstract class Request<T> {
	protected Map<String, String> mHeaderMap;
	protected Map<String, String> mParamMap;
	private final int method;
	private final String url;
	private Response.Listener<T> listener;

	public Request(int method, String url) {
		this.method = method;
		this.url = url;
	}

	public void initParams() {
	}

	public abstract T parseNetworkResponse(NetworkResponse response);

	public void setListener(Response.Listener<T> listener) {
		this.listener = listener;
	}

	public void deliverResponse(T response) {
		if (listener != null) {
			listener.onSuccess(response);
		}
	}

	public void deliverError(NetworkException networkException) {
		if (listener != null) {
			listener.onFail(networkException);
		}
	}

	public int getMethod() {
		return method;
	}

	public String getUrl() {
		return url;
	}

	public Map<String, String> getHeaders() {
		return mHeaderMap == null ? Collections.<String, String>emptyMap() : mHeaderMap;
	}

	public Map<String, String> getParams() {
		return mParamMap == null ? Collections.<String, String>emptyMap() : mParamMap;
	}

	/** the POST body and its type; null for none */
	public String getBody() throws Exception {
		if (method == 0) {
			return null;
		}
		return RequestEncoding.form(getParams());
	}

	public String getBodyContentType() {
		return "application/x-www-form-urlencoded; charset=utf-8";
	}
}

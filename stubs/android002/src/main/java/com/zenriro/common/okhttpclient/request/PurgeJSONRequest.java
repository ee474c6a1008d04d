package com.zenriro.common.okhttpclient.request;

import org.json.JSONException;

/** Stand-in for the in-house HTTP library: a request whose parameters travel as a JSON body (the query for GET). */
public abstract class PurgeJSONRequest<T> extends Request<T> {

	public PurgeJSONRequest(int method, String url) {
		super(method, url);
	}

	public abstract String getPurgeJSON() throws JSONException;

	@Override
	public String getBody() throws Exception {
		return getMethod() == 0 ? null : getPurgeJSON();
	}

	@Override
	public String getBodyContentType() {
		return "application/json; charset=utf-8";
	}
}

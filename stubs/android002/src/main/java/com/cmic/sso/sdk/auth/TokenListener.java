package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/** Stand-in for the carrier one-click login SDK (a vendor jar no registry serves): the token answer. */
public interface TokenListener {
	void a(int code, JSONObject result);
}

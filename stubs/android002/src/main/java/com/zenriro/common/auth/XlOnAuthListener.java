package com.zenriro.common.auth;

import com.zenriro.common.auth.base.SendAuth;

/** Stand-in for the in-house OAuth library: the authorization result (isWeb: it came through the browser). */
public interface XlOnAuthListener {
	boolean onAuthCallback(boolean isWeb, SendAuth.Resp resp);
}

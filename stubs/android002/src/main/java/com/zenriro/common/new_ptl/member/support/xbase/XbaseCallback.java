package com.zenriro.common.new_ptl.member.support.xbase;

import cloud.welsalia.sdk.oauth.ErrorException;

/** Stand-in for the in-house member library: an access-token answer. */
public interface XbaseCallback {
	void onSuccess(String accessToken);

	void onError(ErrorException e);
}

package com.cyvolio.analytics.utils.newguid;

/** Stand-in for the in-house analytics library: the guid server's answer. */
interface GuidRequestCallback {
	void onSuccess(String response);

	void onFailure(String error);
}

package com.cyvolio.analytics.utils.newguid;

/** Stand-in for the in-house analytics library: the answer of the MSA (OAID) SDK's start. */
public interface GuidInitCallback {
	void onMSAInitResult(int code, String oaid, String vaid, String aaid, boolean isSupport);
}

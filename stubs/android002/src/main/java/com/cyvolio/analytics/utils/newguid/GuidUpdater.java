package com.cyvolio.analytics.utils.newguid;

/** Stand-in for the in-house analytics library: what the host does for GuidManager (start MSA, take the guid). */
public interface GuidUpdater {
	void initMSASdk(GuidInitCallback callback);

	void OnIdValid(String guid, String oaid, String extra);
}

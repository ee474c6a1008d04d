package com.cyvolio.analytics.utils.newguid;

import com.cyvolio.analytics.utils.LogUtil;

/** Stand-in for the in-house analytics library: the guid statistics (logged). */
final class GuidReporter {

	private GuidReporter() {
	}

	static void reportStoredGuid(String guid, String reliable, String oldGuid, String code, long startTime) {
		LogUtil.log("guid stored " + guid + " reliable " + reliable + " old " + oldGuid + " code " + code);
	}

	static void reportMsaResult(String guid, String reliable, String oldGuid, long startTime) {
		LogUtil.log("guid msa answered after " + (System.currentTimeMillis() - startTime) + " ms");
	}

	static void reportRequestResult(String guid, String reliable, String oldGuid, String code, long msaTime,
			long requestTime) {
		LogUtil.log("guid " + guid + " reliable " + reliable + " code " + code + " request " + requestTime + " ms");
	}
}

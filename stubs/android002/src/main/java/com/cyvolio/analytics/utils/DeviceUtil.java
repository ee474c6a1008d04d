package com.cyvolio.analytics.utils;

import android.content.Context;
import android.os.Build;

/** Stand-in for the in-house analytics library's device facts (apps read no MAC since Android 6: the fixed one). */
public final class DeviceUtil {

	private DeviceUtil() {
	}

	public static String getWifiMac() {
		return "02:00:00:00:00:00";
	}

	@SuppressWarnings("deprecation")
	public static String getSerialNumber(Context context) {
		return Build.SERIAL == null ? "" : Build.SERIAL;
	}

	/** a guid that is there and is not all zeros */
	public static boolean isValidId(String id) {
		return id != null && id.length() > 0 && !id.matches("0+");
	}
}

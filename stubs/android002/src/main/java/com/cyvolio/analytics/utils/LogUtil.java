package com.cyvolio.analytics.utils;

import android.util.Log;

/** Stand-in for the in-house analytics library's log. */
public final class LogUtil {

	private LogUtil() {
	}

	public static void log(String msg) {
		Log.d("Hubble", msg);
	}
}

package com.cyvolio.common.androidutil;

import android.util.Log;

/** Stand-in for the in-house common library's logger: android.util.Log. */
public final class XLLog {

	private XLLog() {
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	public static void e(String tag, Throwable error, String msg) {
		Log.e(tag, String.valueOf(msg), error);
	}
}

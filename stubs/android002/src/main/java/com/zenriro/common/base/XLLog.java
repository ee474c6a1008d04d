package com.zenriro.common.base;

import android.util.Log;

/** Stand-in for the in-house member library's logger (no registry serves it): android.util.Log. */
public final class XLLog {

	private static boolean debugMode = true;

	private XLLog() {
	}

	public static boolean getDebugMode() {
		return debugMode;
	}

	public static void v(String tag, String msg) {
		Log.v(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void w(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}

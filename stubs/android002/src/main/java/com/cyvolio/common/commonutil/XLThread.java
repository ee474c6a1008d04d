package com.cyvolio.common.commonutil;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the in-house common library's main-thread helper. */
public final class XLThread {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	private XLThread() {
	}

	public static boolean isOnMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	public static void runOnUiThread(Runnable r) {
		if (isOnMainThread()) {
			r.run();
		} else {
			MAIN.post(r);
		}
	}

	public static void runOnUiThreadDelay(Runnable r, long delayMillis) {
		MAIN.postDelayed(r, delayMillis);
	}
}

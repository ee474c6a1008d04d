package cloud.welsalia.sdk.log;

import android.util.Log;

/** Stand-in for the in-house OAuth client's logger (no registry serves it): android.util.Log. */
public final class XbaseLogger {

	private XbaseLogger() {
	}

	public static void i(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}

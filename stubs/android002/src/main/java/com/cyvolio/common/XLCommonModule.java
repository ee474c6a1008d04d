package com.cyvolio.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

/** Stand-in for the in-house common library's module: the application context it was started with. */
public final class XLCommonModule {
	private static volatile Context context;

	private XLCommonModule() {
	}

	public static void init(Context c) {
		context = c.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	public static Resources getResources() {
		return context.getResources();
	}

	public static boolean isDebug() {
		return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}

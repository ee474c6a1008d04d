package com.zenriro.common.base.tools;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;

/** Stand-in for the in-house library's device helper: the screen size. */
public final class XLPhoneInfo {

	private XLPhoneInfo() {
	}

	public static Point getDeviceScreenSize(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}
}

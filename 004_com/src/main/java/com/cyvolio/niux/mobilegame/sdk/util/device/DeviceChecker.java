/*
 * Decides from Build.MANUFACTURER alone, compared ignoring case with a single maker name; the
 * system version plays no part.
 */
package com.cyvolio.niux.mobilegame.sdk.util.device;

import android.os.Build;

/**
 * 机型判断
 */
public class DeviceChecker {
	/**
	 * 是否需要用户手动开启悬浮窗权限的机型(小米MIUI)
	 */
	public static boolean isRestrictedDevice() {
		return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
	}
}

/*
 * Answers whether this app may draw overlay windows. From API 23 it asks Settings.canDrawOverlays;
 * below that it answers true without asking.
 */
package com.cyvolio.niux.mobilegame.sdk.util.device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * 权限判断
 */
public class PermissionChecker {
	/**
	 * 是否可以显示悬浮窗(Android 6.0 起由用户授予)
	 */
	public static boolean hasFloatPermission(Context context) {
		if (Build.VERSION.SDK_INT >= 23) {
			return Settings.canDrawOverlays(context);
		}
		return true;
	}
}

/*
 * Small helpers for density conversion and the host's version name.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 常用工具.
 */
public class CommonUtils {

    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // which gives 28px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 宿主 APK 的版本名, "" when unknown */
    public static String getAPKVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

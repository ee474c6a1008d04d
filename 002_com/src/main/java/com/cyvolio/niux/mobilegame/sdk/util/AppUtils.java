/*
 * Starts a view intent for the given link in a new task and reports whether any app accepted it.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenriro.common.base.XLLog;

/**
 * 打开伴生应用的链接 (its URL scheme); without the app nothing opens.
 */
public class AppUtils {

    public static boolean openXlUrl(Context context, String url) {
        try {
            // NEW_TASK lets a context that is not an Activity, such as the application, start it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            XLLog.w("AppUtils", "no app for " + url);
            return false;
        }
    }
}

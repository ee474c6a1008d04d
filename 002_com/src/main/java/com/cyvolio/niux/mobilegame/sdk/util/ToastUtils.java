/*
 * Shows the given message to the player as an Android Toast with the long duration.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示.
 */
public class ToastUtils {

    public static void longToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}

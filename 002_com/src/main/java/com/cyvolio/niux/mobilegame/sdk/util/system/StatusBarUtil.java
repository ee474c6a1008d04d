/*
 * Adjusts the window's system bars. It switches the status-bar icons between light and dark by
 * toggling one visibility flag on the decor view. It also lets content draw into the display
 * cutout on Android 9 and later, and hides both bars in sticky immersive mode.
 */
package com.cyvolio.niux.mobilegame.sdk.util.system;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: icon colour, the display cutout, immersive full screen.
 */
public class StatusBarUtil {

    /** 浅色状态栏: dark icons on a light bar */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The OR keeps every flag the decor already has and sets only the light-status-bar bit.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clearing just that bit brings back light icons on a dark bar without touching the other
        // flags.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** content also under the cutout (Android 9+) */
    public static void setDisplayCutoutShortEdges(Activity activity, Window window) {
        // Older versions have no layoutInDisplayCutoutMode, so nothing changes there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
    }

    public static void fullScreenImmersive(View view) {
        // Replaces all flags on the view rather than adding to them; in sticky mode a swipe shows
        // the bars briefly before they hide again.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

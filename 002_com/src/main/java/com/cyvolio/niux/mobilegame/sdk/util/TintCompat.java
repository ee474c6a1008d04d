/*
 * Shows or hides the status and navigation bars through the decor view's system UI flags, or
 * through the window's fullscreen flag.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 系统栏显示与隐藏.
 */
public class TintCompat {

    public enum BarHide {
        FLAG_HIDE_STATUS_BAR, FLAG_HIDE_NAVIGATION_BAR, FLAG_HIDE_BAR, FLAG_SHOW_BAR
    }

    public static void hideBar(Window window, BarHide hide) {
        View decor = window.getDecorView();
        // Both hide flags are cleared first, so each call sets the bars outright rather than
        // adding to the last call. Other flags already on the decor are kept.
        int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        switch (hide) {
            case FLAG_HIDE_STATUS_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
                break;
            case FLAG_HIDE_NAVIGATION_BAR:
                flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                break;
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                break;
            // FLAG_SHOW_BAR lands here and leaves both bars shown, since their flags were cleared
            // above.
            default:
                break;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void fullScreen(Window window, boolean on) {
        // A window-level flag, separate from the system UI flags that hideBar sets.
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}

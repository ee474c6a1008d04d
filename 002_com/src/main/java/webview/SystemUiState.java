/*
 * save takes a snapshot of an activity's system-UI flags, window flags and requested orientation,
 * and restore writes them back. restore does nothing if save was never called.
 */
package webview;

import android.app.Activity;
import android.view.Window;

/**
 * 系统界面状态 before a page changes it: bars, window flags, orientation; restore puts them back.
 */
public class SystemUiState {

    private int systemUiVisibility;
    private int windowFlags;
    private int orientation;
    private boolean saved;

    public void save(Activity activity) {
        Window window = activity.getWindow();
        systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        windowFlags = window.getAttributes().flags;
        orientation = activity.getRequestedOrientation();
        saved = true;
    }

    public void restore(Activity activity) {
        if (!saved) {
            return;
        }
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        // The all-ones mask makes the saved flags replace every window flag, which clears any flag
        // set since save.
        window.setFlags(windowFlags, 0xffffffff);
        activity.setRequestedOrientation(orientation);
    }
}

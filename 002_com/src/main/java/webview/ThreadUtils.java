/*
 * Runs work on the main thread: at once when the caller is already there, otherwise posted to a
 * main-looper Handler to run later.
 */
package webview;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程.
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void runOnUiThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}

/*
 * Reports screen geometry from the application context: sizes, density, status and navigation bar
 * heights, and whether the navigation bar shows in a given window. Width, height and status bar
 * height are cached in static fields once they come back nonzero, and the first nonzero value
 * stays for the life of the process. The other methods query the display or resources on every
 * call. Resources come from XLCommonModule, which must be ready before any call.
 */
package com.cyvolio.common.androidutil;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cyvolio.common.XLCommonModule;

import java.lang.reflect.Field;

public class ScreenUtil {
    private static int sScreenWidth = 0;
    private static int sScreenHeight = 0;
    private static int sStatusBarHeight = 0;// 系统状态栏高度

    public static int getScreenWidth() {
        // getMetrics reports the area available to apps, which can leave out system decoration,
        // whereas getScreenHeight uses getRealMetrics for the full display; the two values are
        // measured differently.
        if(sScreenWidth==0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) XLCommonModule.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);

            sScreenWidth = dm.widthPixels;
        }

        return sScreenWidth;
    }

    public static int getScreenHeight() {
        if(sScreenHeight==0) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) XLCommonModule.getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getRealMetrics(dm);

            sScreenHeight = dm.heightPixels;
        }

        return sScreenHeight;
    }

    public static int getStatusBarHeight() {
        if (sStatusBarHeight == 0) {
            Class<?> c = null;
            Object obj = null;
            Field field = null;
            int x = 0;

            try {
                // Reads the status_bar_height id from the platform's internal R$dimen class by
                // reflection and resolves it to pixels. On any of the caught failures the height
                // stays 0, so the lookup is tried again on the next call.
                c = Class.forName("com.android.internal.R$dimen");
                obj = c.newInstance();
                field = c.getField("status_bar_height");
                x = Integer.parseInt(field.get(obj).toString());
                sStatusBarHeight = XLCommonModule.getResources().getDimensionPixelSize(x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return sStatusBarHeight;
    }

    public static int getNavigationBarHeight() {
        int result = 0;
        // A missing config_showNavigationBar resource or a false value gives 0; otherwise the
        // platform's navigation_bar_height is returned in pixels, whether or not the bar is
        // currently shown.
        int resourceId = XLCommonModule.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (resourceId == 0) {
            return result;
        } else {
            boolean hasNavigationBar = XLCommonModule.getResources().getBoolean(resourceId);
            if (hasNavigationBar) {
                resourceId = XLCommonModule.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
                result = XLCommonModule.getResources().getDimensionPixelSize(resourceId);
                return result;
            } else {
                return result;
            }
        }

    }

    /**
     * @return the navigation bar's height for full screen frame activity
     */
    public static int getRealNavigationBarHeight(Activity activity) {
        Rect rectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        int visibleBottom = rectangle.bottom;

        // The cached real screen height minus the bottom of the visible frame: with a 2340 px
        // screen and a frame ending at 2214, the result is 126.
        return getScreenHeight()-visibleBottom;
    }

    public static Point getScreenRealSizeInPixels() {
        Point realSize = new Point(0, 0);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) XLCommonModule.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);

        realSize.x = dm.widthPixels;
        realSize.y = dm.heightPixels;

        return realSize;
    }

    public static float getScreenDensity() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) XLCommonModule.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }

    /**
     * Takes a dimension resource id, not a dp number, and returns that dimension's size in pixels
     * as the resources resolve it.
     */
    public static int dpToPx(int id) {
        return XLCommonModule.getResources().getDimensionPixelSize(id);
    }

    public static boolean isAccelerometerRotationOn() {
        try {
            return Settings.System.getInt(XLCommonModule.getContext().getContentResolver(),
                    Settings.System.ACCELEROMETER_ROTATION) == 1;
        } catch (Settings.SettingNotFoundException e) {
            return false;
        }
    }

    public static boolean isWideScreen() {
        Point rp = getScreenRealSizeInPixels();
        // True when height divided by width is below 1.6: 1080x2340 gives about 2.17 and false,
        // 1200x1920 gives exactly 1.6 and false, and a landscape 2340x1080 gives about 0.46 and
        // true.
        if ((1.0f * rp.y / rp.x) < 1.6f) {
            return true;
        }
        return false;
    }

    public static int sp2px(float spValue) {
        final float fontScale = XLCommonModule.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel: 14sp at a scaled density of
        // 2.75 is 38.5, which becomes 39.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 检查 Window 中导航栏是否显示了
     *
     * @param window Window
     * @return 是否显示了
     */
    public static boolean isNavBarVisible(@NonNull Window window) {
        boolean isNavBarVisible = false;
        ViewGroup decorView = (ViewGroup) window.getDecorView();
        int childCount = decorView.getChildCount();
        // Children with View.NO_ID (-1) are skipped, since they have no resource entry name to
        // look up.
        final int keyId = -1;
        for (int i = 0; i < childCount; i++) {
            final View child = decorView.getChildAt(i);
            final int id = child.getId();
            if (id != keyId) {
                String resourceEntryName = XLCommonModule.getResources().getResourceEntryName(id);
                if ("navigationBarBackground".equals(resourceEntryName) && child.getVisibility() == View.VISIBLE) {
                    isNavBarVisible = true;
                    break;
                }
            }
        }
        // A visible background view is not enough on its own; the decor view must also not carry
        // SYSTEM_UI_FLAG_HIDE_NAVIGATION.
        if (isNavBarVisible) {
            isNavBarVisible = (decorView.getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
        }
        return isNavBarVisible;
    }
}

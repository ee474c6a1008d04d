/*
 * Reads and writes brightness at two levels: the static methods set or read one activity window's
 * brightness, while an instance from Builder reads and writes the system brightness and brightness
 * mode in Settings.System. System brightness uses the 0..255 range of MIN_BRIGHTNESS and
 * MAX_BRIGHTNESS, and the window field uses a float where 1.0 is full brightness. On API 23 and
 * above, writes to Settings.System are skipped without notice unless the app may write system
 * settings.
 */
package com.cyvolio.common.androidutil;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

public class ScreenBrightnessTool {
    public static final int SCREEN_BRIGHTNESS_MODE_MANUAL = 0;
    public static final int SCREEN_BRIGHTNESS_MODE_AUTOMATIC = 1;
    public static final int SCREEN_BRIGHTNESS_DEFAULT = 75;
    public static final int ACTIVITY_BRIGHTNESS_AUTOMATIC = -1;
    public static final int MAX_BRIGHTNESS = 255;
    public static final int MIN_BRIGHTNESS = 0;

    private Context context;
    private boolean sysAutomaticMode;

    private ScreenBrightnessTool(Context context, boolean mode) {
        this.context = context;
        this.sysAutomaticMode = mode;
    }

    /**
     * Returns null when the brightness mode setting can't be read. Otherwise it records whether
     * automatic mode was on at build time, and getSystemAutomaticMode returns that snapshot until
     * setMode changes it.
     */
    public static ScreenBrightnessTool Builder(Context context) {
        boolean mode = false;
        int brightnessMode;
        try {
            brightnessMode = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
        if (brightnessMode == SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            mode = true;
        }
        return new ScreenBrightnessTool(context,mode);
    }

    public static void setScreenBrightness(int brightness, Activity activity) {
        if (activity == null)
            return;
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        // Maps 0..255 onto the window's 0..1 scale, so 128 gives about 0.502; values outside the
        // range are passed on unclamped.
        layoutParams.screenBrightness = (brightness / 255.0f);
        activity.getWindow().setAttributes(layoutParams);
    }

    public static int getScreenBrightness(Activity activity) {
        // A null activity gives 1. The window value is scaled back by 255 and truncated, so 0.5
        // gives 127, while the unset value -1 comes back as -255.
        if (activity == null)
            return 1;
        return (int) (255.0f * activity.getWindow().getAttributes().screenBrightness);
    }

    public static void brightnessPreview(Activity activity, float brightParam) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightParam;
        window.setAttributes(lp);
    }

    /**
     * 获取系统当前的亮度调整模式
     */
    public boolean getSystemAutomaticMode() {
        return sysAutomaticMode;
    }

    /**
     * 获取刷新后的系统亮度
     */
    public int getSystemBrightness() {
        int brightness;
        try {
            brightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // 0 is returned when the brightness setting is absent.
            return 0;
        }
        return brightness;
    }

    public void setMode(int mode) {
        if((mode == ScreenBrightnessTool.SCREEN_BRIGHTNESS_MODE_MANUAL) ||
                (mode == ScreenBrightnessTool.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)) {
            // The field is updated before the permission check, so it follows the requested mode
            // even when the system setting can't be written.
            sysAutomaticMode = (mode == ScreenBrightnessTool.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            boolean canWrite = true;
            if (Build.VERSION.SDK_INT >= 23) {
                canWrite = Settings.System.canWrite(context);
            }
            if (canWrite) {
                Settings.System.putInt(context.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,mode);
            }
        }
    }

    public void setBrightness(int brightness){
        ContentResolver contentResolver = context.getContentResolver();
        boolean canWrite = true;
        if (Build.VERSION.SDK_INT >= 23) {
            canWrite = Settings.System.canWrite(context);
        }
        if (canWrite) {
            Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness);
        }
    }
}

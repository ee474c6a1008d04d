/*
 * Opens a system screen where the user can manage this app's permissions, reporting back through
 * startActivityForResult with the caller's request code. On devices DeviceUtil reports as Oppo it
 * first targets a vendor permission activity by explicit component. Any failure there falls back
 * to the standard app details page.
 */
package com.cyvolio.common.androidutil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public class SettingUtil {
    public static void startSelfPermissionSettings(Activity activity, int requestCode) {
        try {
            if(DeviceUtil.isOppoDevice()) {
                tryJumpToOppoPermissionSettings(activity, requestCode);
            } else {
                gotoAppDetailsSettings(activity, requestCode);
            }
        } catch (Throwable e) {
            // Any Throwable from the device check or the vendor launch lands here, including
            // ActivityNotFoundException when that activity is absent.
            gotoAppDetailsSettings(activity, requestCode);
        }
    }

    private static void tryJumpToOppoPermissionSettings(Activity activity, int requestCode) throws ActivityNotFoundException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // The vendor screen is told which app to show through the "packageName" extra, not a data
        // URI.
        intent.putExtra("packageName", activity.getPackageName());
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.permission.PermissionManagerActivity"));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void gotoAppDetailsSettings(Activity activity, int requestCode) {
        try {
            // The "package:" URI selects whose details page the settings activity opens.
            Uri packageURI = Uri.parse("package:" + activity.getPackageName());

            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageURI);
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP){
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            }
            // A failed launch is only printed, so the caller then gets no activity result.
            activity.startActivityForResult(intent, requestCode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

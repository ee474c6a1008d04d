/*
 * Looks up SDK resources by name and type in the context's own package, returning 0 when no such
 * resource exists.
 */
package com.cyvolio.niux.mobilegame.sdk.ui;

import android.content.Context;
import android.view.View;

import app.sdk.NiuxGameProxy;

/**
 * 按名字取资源: the host app merges the SDK's resources under its own package.
 * A null Context (a caller before its own is set) uses the application's.
 */
public class ResUtil {

    public static int xlGetRes(Context context, String type, String name) {
        // The fallback needs NiuxMobileGame.init to have run; before attach the application
        // context is null too.
        Context c = context != null ? context : NiuxGameProxy.getAppContext();
        return c.getResources().getIdentifier(name, type, c.getPackageName());
    }

    public static int xlGetResId(String name, Context context) {
        return xlGetRes(context, "id", name);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T xlFindViewById(View parent, String name, Context context) {
        return (T) parent.findViewById(xlGetResId(name, context));
    }
}

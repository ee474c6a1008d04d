/*
 * Reads the channel id from the host manifest's meta-data. Any value type is turned into text.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 渠道号: the host manifest's meta-data NIUX_CHANNEL_ID ("" when it has none).
 */
public class ChannelIdUtil {

    public static final String META_CHANNEL_ID = "NIUX_CHANNEL_ID";

    public static String getOriginalChannelId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get(META_CHANNEL_ID);
            // toString also covers numeric values; for example, integer meta-data 1001 comes back
            // as "1001".
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

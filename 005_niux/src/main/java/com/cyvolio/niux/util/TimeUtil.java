/*
 * Formats a millisecond timestamp in the default time zone with a new formatter on each call.
 */
package com.cyvolio.niux.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {
    /**
     * 毫秒时间戳格式化为记录的time字段，如"2016-02-18 23:39:22"（与Entrance.getTime相同的格式）
     */
    public static String getFormatTime(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timestamp));
    }
}

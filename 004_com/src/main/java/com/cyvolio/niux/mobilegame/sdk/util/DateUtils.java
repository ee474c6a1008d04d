/*
 * Formats the current time with the given pattern, building a new SimpleDateFormat in the default
 * locale on each call.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

	public static String formatCurrentDate(String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(new Date());
	}
}

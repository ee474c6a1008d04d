/*
 * Formats the current time and compares two date or date-time strings.
 */
package com.cyvolio.niux.pay.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具：时间为 yyyy-MM-dd HH:mm:ss，日期为 yyyy-MM-dd
 */
public class DateUtil {

	/** 当前时间 yyyy-MM-dd HH:mm:ss */
	public static String getNowTime() {
		// A new formatter per call, because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * time1 晚于 time2 时为 true（日期或时间均可）；任一为空时为 false
	 */
	public static boolean compareTime(String time1, String time2) throws ParseException {
		if (time1 == null || time1.trim().length() == 0 || time2 == null || time2.trim().length() == 0) {
			return false;
		}
		return parse(time1).after(parse(time2));
	}

	private static Date parse(String time) throws ParseException {
		time = time.trim();
		// The pattern is chosen by trimmed length: a 10-character date parses as midnight of that
		// day, and anything longer needs the full time pattern.
		return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(time);
	}
}

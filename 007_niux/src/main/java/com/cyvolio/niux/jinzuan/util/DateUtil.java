/*
 * Builds a new SimpleDateFormat for every call, because instances hold mutable state. compareTime
 * parses both strings, each as a date or a date-time by its length, and compares the resulting
 * instants.
 */
package com.cyvolio.niux.jinzuan.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具：日期为 yyyy-MM-dd，时间为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

	public static SimpleDateFormat getDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	private static SimpleDateFormat getTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	public static Date getNowDate() {
		return new Date();
	}

	/** 当前日期 yyyy-MM-dd */
	public static String getNowDay() {
		return getDateFormat().format(getNowDate());
	}

	/** 当前时间 yyyy-MM-dd HH:mm:ss */
	public static String getNowTime() {
		return getTimeFormat().format(getNowDate());
	}

	/**
	 * time1 不早于 time2 时为 true（日期或时间均可）；time1 或 time2 为空时为 false
	 */
	public static boolean compareTime(String time1, String time2) throws ParseException {
		// Blank values count as empty, so whitespace-only input returns false instead of throwing
		// ParseException.
		if (time1 == null || time1.trim().length() == 0 || time2 == null || time2.trim().length() == 0) {
			return false;
		}
		return parse(time1).compareTo(parse(time2)) >= 0;
	}

	private static Date parse(String time) throws ParseException {
		time = time.trim();
		// More than 10 characters after trimming means a date-time; otherwise it is a date. For
		// example, 2016-02-18 parses as midnight, so it equals 2016-02-18 00:00:00 and is earlier
		// than 2016-02-18 00:00:01.
		return time.length() > 10 ? getTimeFormat().parse(time) : getDateFormat().parse(time);
	}
}

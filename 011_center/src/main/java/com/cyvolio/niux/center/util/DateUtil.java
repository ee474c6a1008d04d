/*
 * Formats, parses and shifts dates in the JVM's default time zone, with a new SimpleDateFormat or
 * Calendar on each call so that no formatter is shared between threads. The default-pattern
 * methods are thin layers over format and formatNow, and getNowDay just returns getCurDateStr.
 */
package com.cyvolio.niux.center.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具；默认格式 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

	public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

	public static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	public static String formatByDefault(Date date) {
		return format(date, DEFAULT_PATTERN);
	}

	public static String formatNow(String pattern) {
		return format(new Date(), pattern);
	}

	public static String formatNowByDefault() {
		return formatNow(DEFAULT_PATTERN);
	}

	/**
	 * 今天 yyyy-MM-dd
	 */
	public static String getCurDateStr() {
		return formatNow("yyyy-MM-dd");
	}

	/**
	 * 今天 yyyy-MM-dd
	 */
	public static String getNowDay() {
		return getCurDateStr();
	}

	/**
	 * 按默认格式解析
	 */
	public static Date parseByDefault(String date) throws ParseException {
		return new SimpleDateFormat(DEFAULT_PATTERN).parse(date);
	}

	/**
	 * 今天 0 点
	 */
	public static Date getTodayStartTime() {
		Calendar cal = Calendar.getInstance();
		// Clears every field below the day, so the result is exactly midnight down to the
		// millisecond.
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTime();
	}

	/**
	 * 明天此时
	 */
	public static Date tomorrow() {
		Calendar cal = Calendar.getInstance();
		// Adds one calendar day, which keeps the same clock time even across a day of 23 or 25
		// hours.
		cal.add(Calendar.DAY_OF_MONTH, 1);
		return cal.getTime();
	}

	/**
	 * start 之后 num 个单位(second、minute、hour、day、month)的时刻
	 */
	public static Date getEndTime(Date start, String unit, int num) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(start);
		int field;
		if ("second".equals(unit)) {
			field = Calendar.SECOND;
		} else if ("minute".equals(unit)) {
			field = Calendar.MINUTE;
		} else if ("hour".equals(unit)) {
			field = Calendar.HOUR_OF_DAY;
		} else if ("day".equals(unit)) {
			field = Calendar.DAY_OF_MONTH;
		} else if ("month".equals(unit)) {
			field = Calendar.MONTH;
		} else {
			// Any other unit is rejected, including null or a different case such as Day.
			throw new IllegalArgumentException("unit: " + unit);
		}
		// A negative num moves backwards. Adding a month to the 31st is clamped to the last day of
		// the shorter month.
		cal.add(field, num);
		return cal.getTime();
	}

	/**
	 * 两个时刻相差的秒数(time1 - time2)，按 pattern 解析
	 */
	public static long compareTime(String time1, String time2, String pattern) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			// Integer division truncates toward zero. With pattern HH:mm:ss, 10:00:05 minus
			// 10:00:00 gives 5, and a gap of 1999 ms would give 1.
			return (sdf.parse(time1).getTime() - sdf.parse(time2).getTime()) / 1000;
		} catch (ParseException e) {
			throw new IllegalArgumentException("bad time: " + time1 + "," + time2, e);
		}
	}

	/**
	 * 今天起 days 天后的过期时间(当天 23:59:59)；days 为 null 时没有过期时间
	 */
	public static String calExpireDate(Integer days) {
		if (days == null) {
			return null;
		}
		Calendar cal = Calendar.getInstance();
		// With days 0 the result is today at 23:59:59, and days 1 gives tomorrow at 23:59:59.
		cal.add(Calendar.DAY_OF_MONTH, days);
		return format(cal.getTime(), "yyyy-MM-dd") + " 23:59:59";
	}
}

/*
 * Formats the current time, and parses and compares time strings in two patterns: date with time,
 * and date only. Every call builds its own SimpleDateFormat, because that class keeps mutable
 * state, so these static methods can be shared across threads. The range check and the comparison
 * both go through the private parse, which picks the pattern by string length and turns blank or
 * unparsable input into null.
 */
package com.cyvolio.niux.easyutils.commonutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 日期时间工具
 */
public class DateUtil {

	/**
	 * 当前时间，格式 yyyy-MM-dd HH:mm:ss，用作订单、记录的时间
	 */
	public static String getOrderTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/**
	 * yyyy-MM-dd HH:mm:ss 格式(每次新建，可在多线程中使用)
	 */
	public static SimpleDateFormat getTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * yyyy-MM-dd 格式(每次新建，可在多线程中使用)
	 */
	public static SimpleDateFormat getDateFormat() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	/**
	 * 按给定格式格式化当前时间
	 */
	public static String formatNow(String pattern) {
		return new SimpleDateFormat(pattern).format(new Date());
	}

	/**
	 * 当前时间是否在 [startTime, endTime] 内；时间格式 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd，
	 * 任一端为空或无法解析时返回 false
	 */
	public static boolean isCurTimeInRange(String startTime, String endTime) {
		Date start = parse(startTime);
		Date end = parse(endTime);
		if (start == null || end == null) {
			return false;
		}
		Date now = new Date();
		// Both ends are inclusive, so a current time equal to start or to end counts as in range.
		return !now.before(start) && !now.after(end);
	}

	/**
	 * 当前时间，格式 yyyy-MM-dd HH:mm:ss
	 */
	public static String formatNowByDefault() {
		return formatNow("yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 比较两个时间(yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd)：time1 晚于 time2 时为正，早于时为负，相同为 0
	 */
	public static int compareTime(String time1, String time2) {
		Date date1 = parse(time1);
		Date date2 = parse(time2);
		if (date1 == null || date2 == null) {
			throw new IllegalArgumentException("bad time: " + time1 + "," + time2);
		}
		return date1.compareTo(date2);
	}

	private static Date parse(String time) {
		if (StringUtils.isBlank(time)) {
			return null;
		}
		// More than 10 characters means a time part follows. A 10-character date-only string uses
		// the date pattern, and a 19-character string with hours, minutes and seconds uses the
		// full one.
		String pattern = time.trim().length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
		try {
			return new SimpleDateFormat(pattern).parse(time.trim());
		} catch (ParseException e) {
			return null;
		}
	}
}

/*
 * Formats the current date and time as strings, and compares or shifts such strings by parsing
 * them back into Date values.
 */
package com.cyvolio.niux.data.jinzuan.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具：日期为 yyyy-MM-dd，时间为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

	/**
	 * Creates a new SimpleDateFormat on every call, because that class keeps mutable state and is
	 * not safe to share between threads.
	 */
	private static SimpleDateFormat getDayFormat() {
		return new SimpleDateFormat("yyyy-MM-dd");
	}

	private static SimpleDateFormat getTimeFormat() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	}

	/** 当前时间 yyyy-MM-dd HH:mm:ss */
	public static String getNowTime() {
		return getTimeFormat().format(new Date());
	}

	/** 当前日期 yyyy-MM-dd */
	public static String getNowDay() {
		return getDayFormat().format(new Date());
	}

	/**
	 * 比较两个日期或时间：time1 早于、等于、晚于 time2 时分别返回负数、0、正数
	 */
	public static int compareTime(String time1, String time2) throws ParseException {
		return parse(time1).compareTo(parse(time2));
	}

	/**
	 * 在日期上加时长，timeType 0、2按月，1按天，3按年，返回 yyyy-MM-dd
	 */
	public static String addTime(String day, int timeType, long num) throws ParseException {
		Calendar cal = Calendar.getInstance();
		cal.setTime(parse(day));
		// Any timeType other than 0, 2 or 3 adds days. num is cast to int. Adding months to the
		// 31st lands on the last day of a shorter month.
		cal.add(timeType == 3 ? Calendar.YEAR : timeType == 0 || timeType == 2 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, (int) num);
		return getDayFormat().format(cal.getTime());
	}

	private static Date parse(String time) throws ParseException {
		if (time == null || time.trim().length() == 0) {
			throw new ParseException("empty time", 0);
		}
		time = time.trim();
		// More than ten characters after trimming means a full timestamp. This lets compareTime
		// compare a date with a time, and the date then counts as midnight.
		return time.length() > 10 ? getTimeFormat().parse(time) : getDayFormat().parse(time);
	}
}

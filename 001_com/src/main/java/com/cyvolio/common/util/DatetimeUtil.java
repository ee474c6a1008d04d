/*
 * Converts between dates and fixed-pattern strings, creating a new SimpleDateFormat for each call
 * because that class holds mutable state. Parsing is strict, and bad input becomes an
 * XLRuntimeException. Arithmetic runs on a Calendar in the default time zone, with add mapping the
 * one- or two-letter field codes onto Calendar fields.
 */
package com.cyvolio.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间工具：日期为 yyyy-MM-dd，时间为 yyyy-MM-dd HH:mm:ss
 */
public class DatetimeUtil {

	private static final String DAY = "yyyy-MM-dd";
	private static final String TIME = "yyyy-MM-dd HH:mm:ss";

	private static Date parse(String text, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient, so 2020-02-30 or month 13 is rejected instead of rolled over. Text after a
		// fully matched prefix is still accepted, because parse(String) stops where the pattern
		// ends.
		format.setLenient(false);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			throw new XLRuntimeException("日期[" + text + "]格式不正确");
		}
	}

	private static String format(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 日期加减：date 为 yyyy-MM-dd（其后的时间部分不计），field 为 Y 年、M 月、D 日（同 addTime），amount 可为负；
	 * 如 addDate("2020-01-01", "Y", 1) 为 "2021-01-01"。date 为空时原样返回
	 */
	public static String addDate(String date, String field, int amount) {
		// Null or empty input comes back unchanged, whereas addTime fails on it.
		if (date == null || date.length() == 0) {
			return date;
		}
		SimpleDateFormat format = new SimpleDateFormat(DAY);
		format.setLenient(false);
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(format.parse(date));
		} catch (ParseException e) {
			throw new XLRuntimeException("日期[" + date + "]格式不正确");
		}
		// Month and year steps clamp to the last valid day: adding M 1 to 2020-01-31 gives
		// 2020-02-29.
		add(calendar, field, amount);
		return format.format(calendar.getTime());
	}

	/**
	 * 时间加减：time 为 yyyy-MM-dd HH:mm:ss，field 为 Y 年、M 月、D 日、H 时、MI 分、S 秒，amount 可为负
	 */
	public static String addTime(String time, String field, int amount) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(parse(time, TIME));
		add(calendar, field, amount);
		return format(calendar.getTime(), TIME);
	}

	private static void add(Calendar calendar, String field, int amount) {
		if ("Y".equals(field)) {
			calendar.add(Calendar.YEAR, amount);
		} else if ("M".equals(field)) {
			calendar.add(Calendar.MONTH, amount);
		} else if ("D".equals(field)) {
			calendar.add(Calendar.DATE, amount);
		} else if ("H".equals(field)) {
			calendar.add(Calendar.HOUR_OF_DAY, amount);
		} else if ("MI".equals(field)) {
			calendar.add(Calendar.MINUTE, amount);
		} else if ("S".equals(field)) {
			calendar.add(Calendar.SECOND, amount);
		} else {
			// Codes are matched exactly and case-sensitively, so "y" throws like any other unknown
			// code.
			throw new IllegalArgumentException("field[" + field + "]应为Y、M、D、H、MI或S");
		}
	}

	/**
	 * 当前时间 yyyy-MM-dd HH:mm:ss
	 */
	public static String now() {
		return format(new Date(), TIME);
	}

	/**
	 * 今天 yyyy-MM-dd
	 */
	public static String today() {
		return format(new Date(), DAY);
	}

	/**
	 * 今天 yyyyMMdd
	 */
	public static String otherdateofnow() {
		return format(new Date(), "yyyyMMdd");
	}

	/**
	 * 当前时刻 HH:mm:ss
	 */
	public static String timeofnow() {
		return format(new Date(), "HH:mm:ss");
	}

	/**
	 * 当前时间 yyyyMMddHHmmss
	 */
	public static String othertimeofnow() {
		return format(new Date(), "yyyyMMddHHmmss");
	}

	/**
	 * 今天加 days 天的日期 yyyy-MM-dd，days 可为负
	 */
	public static String dateofSepcial(int days) {
		Calendar calendar = Calendar.getInstance();
		// Counts from the current moment in the default time zone, so the result shifts at local
		// midnight.
		calendar.add(Calendar.DATE, days);
		return format(calendar.getTime(), DAY);
	}

	public static String yesterday() {
		return dateofSepcial(-1);
	}

	public static String tomorrow() {
		return dateofSepcial(1);
	}

	/**
	 * 本月第一天
	 */
	public static String currmonth1day() {
		Calendar calendar = Calendar.getInstance();
		// Only the day of month changes; the time of day is kept but dropped by the date-only
		// format.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		return format(calendar.getTime(), DAY);
	}

	/**
	 * 本月最后一天
	 */
	public static String lastdayofmonth() {
		Calendar calendar = Calendar.getInstance();
		// getActualMaximum follows the current month and year, giving 29 in February 2024.
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return format(calendar.getTime(), DAY);
	}

	public static String firstdayofyear() {
		return format(new Date(), "yyyy") + "-01-01";
	}

	public static String lastdayofyear() {
		return format(new Date(), "yyyy") + "-12-31";
	}

	/**
	 * 前一天，day 为 yyyy-MM-dd
	 */
	public static String foreDay(String day) {
		return addDate(day, "D", -1);
	}

	/**
	 * yyyy-MM-dd 转为日期
	 */
	public static Date formatDayTime(String day) {
		return parse(day, DAY);
	}

	/**
	 * yyyy-MM 转为该月第一天
	 */
	public static Date formatMonthTime(String yearmonth) {
		// With no day in the pattern, the result is midnight on the first of that month.
		return parse(yearmonth, "yyyy-MM");
	}

	/**
	 * yyyy-MM-dd 的毫秒数
	 */
	public static long parseDayByYYYYMMDD(String day) {
		return parse(day, DAY).getTime();
	}

	/**
	 * yyyy-MM-dd HH:mm:ss 的毫秒数
	 */
	public static long parseTimeByYYYYMMDDHHMMSS(String time) {
		return parse(time, TIME).getTime();
	}

	/**
	 * 秒数（自1970年起）转为日期 yyyy-MM-dd
	 */
	public static String parseDay(int seconds) {
		// The 1000L widens to long before multiplying, so seconds above 2147483 do not overflow
		// int.
		return format(new Date(seconds * 1000L), DAY);
	}

	/**
	 * 时长（毫秒）显示为 x天x小时x分x秒，为0的高位不显示
	 */
	public static String displayTime(long millseconds) {
		// Leftover milliseconds are truncated. Trace 3,723,000 ms: 3723 s gives 0 days, 1 hour, 2
		// minutes and 3 seconds, printed as 1小时2分3秒.
		long seconds = millseconds / 1000;
		long days = seconds / 86400, hours = seconds % 86400 / 3600, minutes = seconds % 3600 / 60;
		StringBuilder sb = new StringBuilder();
		if (days > 0) {
			sb.append(days).append("天");
		}
		// Once a higher unit is printed, lower ones print even when zero: 86,400,000 ms gives
		// 1天0小时0分0秒, and 0 ms gives 0秒.
		if (sb.length() > 0 || hours > 0) {
			sb.append(hours).append("小时");
		}
		if (sb.length() > 0 || minutes > 0) {
			sb.append(minutes).append("分");
		}
		return sb.append(seconds % 60).append("秒").toString();
	}

	public static String formatDay(Date date) {
		return format(date, DAY);
	}

	public static String formatDay(Calendar calendar) {
		return format(calendar.getTime(), DAY);
	}

	/**
	 * 毫秒数转为 yyyy-MM-dd HH:mm:ss
	 */
	public static String formatyyyyMMddHHmmss(long millseconds) {
		return format(new Date(millseconds), TIME);
	}

	public static String formatyyyyMMddHHmmss(Date date) {
		return format(date, TIME);
	}
}

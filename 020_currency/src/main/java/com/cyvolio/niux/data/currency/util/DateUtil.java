/*
 * Formats and parses the string dates used across the currency module. The two public formatters
 * are shared instances, while the methods build a new SimpleDateFormat on each call.
 */
package com.cyvolio.niux.data.currency.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具：时间串为 yyyy-MM-dd HH:mm:ss，日期串为 yyyy-MM-dd
 */
public class DateUtil {

	/**
	 * Compact 14-digit timestamp form with no separators.
	 */
	public static final SimpleDateFormat sdf_yyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss");

	public static final SimpleDateFormat sdf_yyyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd");

	private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/** 当前时间 yyyy-MM-dd HH:mm:ss */
	public static String getNowTime() {
		return getStringByDate(new Date());
	}

	/** 时间转为 yyyy-MM-dd HH:mm:ss */
	public static String getStringByDate(Date date) {
		return new SimpleDateFormat(TIME_PATTERN).format(date);
	}

	/**
	 * 解析 yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd
	 */
	public static Date getDate(String time) {
		try {
			String value = time.trim();
			// The pattern is chosen by trimmed length: a 10-character date string uses the date
			// pattern, and a 19-character time string uses the full pattern. A null input fails at
			// trim before this point.
			return new SimpleDateFormat(value.length() > 10 ? TIME_PATTERN : "yyyy-MM-dd").parse(value);
		} catch (ParseException e) {
			throw new IllegalArgumentException("时间格式错误：" + time, e);
		}
	}
}

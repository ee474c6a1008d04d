/*
 * Converts between Date and "yyyy-MM-dd HH:mm:ss" text with one shared formatter, locking on it
 * because SimpleDateFormat is not thread-safe.
 */
package com.cyvolio.niux.data.vipgame.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期转换工具类
 */
public class DateTimeUtil {

	private static final SimpleDateFormat DEFAULT_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");

	/**
	 * 解析, 失败时返回null
	 * 
	 * @param str
	 * @return
	 */
	public static Date parse(String str) {
		Date date = null;
		try {
			synchronized (DEFAULT_FORMAT) {
				// DateFormat.parse reads from the start of the text and need not use all of it, so
				// any trailing text after a valid date is ignored.
				date = DEFAULT_FORMAT.parse(str);
			}
		} catch (ParseException e) {
		}

		return date;
	}

	/**
	 * 格式化为yyyy-MM-dd HH:mm:ss的字符串
	 * 
	 * @param date
	 * @return
	 */
	public static String format(Date date) {
		synchronized (DEFAULT_FORMAT) {
			return DEFAULT_FORMAT.format(date);
		}
	}

}

/*
 * Wraps a commons-lang FastDateFormat for one pattern; now formats the current time in the JVM
 * default time zone and locale.
 */
package com.cyvolio.util;

import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;

/**
 * 按固定格式输出时间字符串，线程安全
 */
public final class DateStringUtil {
	private final FastDateFormat format;

	/**
	 * An invalid pattern throws here, at the time getInstance is called.
	 */
	private DateStringUtil(String pattern) {
		this.format = FastDateFormat.getInstance(pattern);
	}

	public static DateStringUtil getInstance(String pattern) {
		return new DateStringUtil(pattern);
	}

	public String getDateForamtPattern() {
		return format.getPattern();
	}

	public String now() {
		return format.format(new Date());
	}
}

/*
 * Static date helpers: fixed-pattern parsing and the current time.
 */
package com.cyvolio.common.tool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtils {

	/**
	 * 按 yyyy-MM-dd HH:mm:ss 解析，解析不了返回 null
	 */
	public static Date parseDatetime(String datetime) {
		try {
			// A new formatter per call keeps threads from sharing one SimpleDateFormat; a null
			// argument throws on trim.
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(datetime.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	public static Date getDateNow() {
		return new Date();
	}
}

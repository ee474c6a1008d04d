package com.cyvolio.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 日期时间工具
 */
public class DatetimeUtil {

	/**
	 * 日期加减：date 为 yyyy-MM-dd（其后的时间部分不计），field 为 Y 年、M 月、D 日，amount 可为负；
	 * 如 addDate("2020-01-01", "Y", 1) 为 "2021-01-01"。date 为空时原样返回
	 */
	public static String addDate(String date, String field, int amount) {
		if (date == null || date.length() == 0) {
			return date;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		format.setLenient(false);
		Calendar calendar = Calendar.getInstance();
		try {
			calendar.setTime(format.parse(date));
		} catch (ParseException e) {
			throw new XLRuntimeException("日期[" + date + "]格式不正确");
		}
		if ("Y".equals(field)) {
			calendar.add(Calendar.YEAR, amount);
		} else if ("M".equals(field)) {
			calendar.add(Calendar.MONTH, amount);
		} else if ("D".equals(field)) {
			calendar.add(Calendar.DATE, amount);
		} else {
			throw new IllegalArgumentException("field[" + field + "]应为Y、M或D");
		}
		return format.format(calendar.getTime());
	}
}

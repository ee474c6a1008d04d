/*
 * Formats the current time and turns short date expressions into date strings. Fixed patterns sit
 * in a per-thread map read by key by now, month, day and week. getELTime builds a Calendar from a
 * keyword, an optional day offset and an optional pattern, then formats it.
 */
package com.cyvolio.niux.data.newGift.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 时间日期操作帮助类
 * 
 */
public class DateUtil {
	/**
	 * SimpleDateFormat keeps mutable state and is not thread-safe, so each thread builds its own
	 * map on first use.
	 */
	private static final ThreadLocal<Map<String, SimpleDateFormat>> local = new ThreadLocal<Map<String, SimpleDateFormat>>(){
		@Override
		protected Map<String, SimpleDateFormat> initialValue() {
			Map<String,SimpleDateFormat> map = new HashMap<String, SimpleDateFormat>();
			// msformat 是 年月日 时分秒，空格，毫秒
			map.put("msformat", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS"));
			map.put("timeformate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"));
			// dayformate 是 yyyy-MM-dd
			map.put("dayformate", new SimpleDateFormat("yyyy-MM-dd"));
			map.put("yyyyMMdd", new SimpleDateFormat("yyyyMMdd"));
			// Month属性  MM
			map.put("month", new SimpleDateFormat("MM"));
			map.put("day", new SimpleDateFormat("dd"));
            // 当前的  週
			map.put("week", new SimpleDateFormat("W"));
			// yyyy-M-d
			map.put("yyyyMd", new SimpleDateFormat("yyyy-M-d"));
			return map;
		}
	};
	
	/**
	 * Returns null for a key not in the map, e.g. "yyyy-MM-dd" is not a key; use "dayformate".
	 */
	public static SimpleDateFormat getFormart(String formart) {
		return local.get().get(formart);
	}
	
	public static String now() {
		return local.get().get("msformat").format(new Date());
	}
	// 当前的 月
	public static String month() {
		return local.get().get("month").format(new Date());
	}
	// 当前的   天
	public static String day() {
		return local.get().get("day").format(new Date());
	}
	// 当前的 周
	public static String week() {
		return local.get().get("week").format(new Date());
	}
	
    // 获取EL表达式对应的时间，格式：关键字[,偏移天数][,日期格式]
	public static String getELTime(String el) {
		// matches() needs the whole string to fit, so a one-digit month or day falls through to
		// the keyword branch.
		if (el.matches("^(\\d{4})-(0\\d{1}|1[0-2])-(0\\d{1}|[12]\\d{1}|3[01])")) {
			//正则查看 是否是 2010-10-02 类型的
			return el;
		} else {
			Calendar calendar = Calendar.getInstance();
			//用逗号分隔开来 
			String[] dateKey = el.split(",");
			//获取 当前的日期
			//如果是 now 什么也不做 如果是week 获取当前周
			//如果是 month 记为为1 （对于本月来说）
			//如果是year 记为 1（对于本年来说）
			String key = dateKey.length > 0 ? dateKey[0] : el;
			if (!key.equalsIgnoreCase("now")) {
				if (key.equalsIgnoreCase("week")) {
					calendar = Calendar.getInstance();
					// DAY_OF_WEEK runs Sunday=1 to Saturday=7, so this makes Monday 1 and Sunday
					// 7. Adding 1 - n lands on Monday: Wednesday gives 3 and adds -2, Sunday gives
					// 7 and adds -6.
					int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
					if (day_of_week == 0)
						day_of_week = 7;
					calendar.add(Calendar.DATE, -day_of_week + 1);
				} else if (key.equalsIgnoreCase("month")) {
					calendar.set(Calendar.DATE, 1);
				}else if (key.equalsIgnoreCase("year")) {
					calendar.set(Calendar.DAY_OF_YEAR, 1);
				}
			}
			int index = 1;
			// A numeric second part is a day offset and moves the pattern to the third part, e.g.
			// "month,-1" gives the previous month's last day.
			if (dateKey.length >= 2 && dateKey[1].matches("-?\\d+")) {
				calendar.add(Calendar.DAY_OF_YEAR, Integer.valueOf(dateKey[index++]));
			}
			String formatKey = null;
			if (dateKey.length > index) {
				formatKey = dateKey[index];
			} else {
				formatKey = "yyyy-MM-dd";
			}
			// Built per call, so an invalid pattern throws IllegalArgumentException.
			SimpleDateFormat format = new SimpleDateFormat(formatKey);
			return format.format(calendar.getTime());
		}
	}
}

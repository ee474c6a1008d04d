/*
 * Checks several strings for any null or empty one, and splits a string on a literal separator
 * into trimmed, non-empty items.
 */
package com.cyvolio.niux.client.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * 任一参数为null或空串时返回true
	 */
	public static boolean isEmpty(String... strs) {
		// With no arguments the loop never runs and the result is false.
		for (String str : strs) {
			if (str == null || str.length() == 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 按分隔符拆成列表，各项去掉首尾空白，空项略去；str 为空时返回空列表
	 */
	public static List<String> getListFromString(String str, String separator) {
		List<String> list = new ArrayList<String>();
		if (str == null) {
			return list;
		}
		// Pattern.quote makes the separator literal, so "." or "|" splits on that character.
		for (String item : str.split(java.util.regex.Pattern.quote(separator))) {
			if (item.trim().length() > 0) {
				list.add(item.trim());
			}
		}
		return list;
	}
}

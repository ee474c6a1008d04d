package com.cyvolio.niux.client.util;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * 任一参数为null或空串时返回true
	 */
	public static boolean isEmpty(String... strs) {
		for (String str : strs) {
			if (str == null || str.length() == 0) {
				return true;
			}
		}
		return false;
	}
}

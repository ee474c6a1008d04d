/*
 * Strips characters from request parameters before use.
 */
package com.cyvolio.niux.pay.util;

/**
 * 请求参数过滤
 */
public class StringUtils {

	/**
	 * 弱过滤：去掉首尾空白及 &lt; &gt; " ' ; \ 等可用于注入的字符；null 原样返回
	 */
	public static String filterInputWeak(String input) {
		if (input == null) {
			return null;
		}
		// Line breaks are removed as well, before trimming.
		return input.replaceAll("[<>\"';\\\\\\r\\n]", "").trim();
	}
}

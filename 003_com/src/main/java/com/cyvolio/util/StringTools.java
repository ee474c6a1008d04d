/*
 * String checks and splitting helpers that treat null as empty rather than throwing.
 */
package com.cyvolio.util;

import java.util.ArrayList;
import java.util.List;

public final class StringTools {

	private StringTools() {
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}

	/**
	 * 是否全由数字组成
	 */
	public static boolean isNumberStr(String str) {
		if (str == null) {
			return false;
		}
		// An empty string passes because the loop never runs; Character.isDigit also accepts
		// non-ASCII Unicode digits.
		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 按分隔符拆分，每段去掉首尾空白，空段丢弃
	 */
	public static List<String> splitAndTrim(String str, String separator) {
		List<String> list = new ArrayList<String>();
		if (isEmpty(str)) {
			return list;
		}
		int from = 0;
		// The separator is matched literally, not as a regex, and running until from passes the
		// length handles a trailing piece. Example: "a, ,b" with "," gives [a, b].
		while (from <= str.length()) {
			int idx = str.indexOf(separator, from);
			if (idx < 0) {
				idx = str.length();
			}
			String item = str.substring(from, idx).trim();
			if (item.length() > 0) {
				list.add(item);
			}
			from = idx + separator.length();
		}
		return list;
	}

	public static String[] splitAndTrimAsArray(String str, String separator) {
		List<String> list = splitAndTrim(str, separator);
		return list.toArray(new String[list.size()]);
	}
}

/*
 * Replaces backslash-u escapes with the characters they encode, in one left-to-right pass over the
 * text.
 */
package com.cyvolio.niux.center.util;

/**
 * 字符转换
 */
public class CharSetUtil {

	/**
	 * 把 \\uXXXX 转义还原成字符，其他字符不变
	 */
	public static String unicodeToChinese(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			// A backslash, a u and four hex digits become one char and use up six characters. A
			// short or non-hex tail, such as backslash-u12 at the end, is copied as it is.
			if (c == '\\' && i + 1 < text.length() && text.charAt(i + 1) == 'u' && isHex(text, i + 2)) {
				sb.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
				i += 6;
			} else {
				sb.append(c);
				i++;
			}
		}
		return sb.toString();
	}

	private static boolean isHex(String text, int from) {
		if (from + 4 > text.length()) {
			return false;
		}
		for (int i = from; i < from + 4; i++) {
			if (Character.digit(text.charAt(i), 16) < 0) {
				return false;
			}
		}
		return true;
	}
}

/*
 * Masks text for display by keeping only its outer characters: "alice" becomes "a***e" and "ab"
 * becomes "a***".
 */
package com.cyvolio.niux.easyutils.html;

/**
 * 页面显示用的文字处理
 */
public class HtmlUtil {

	/**
	 * 模糊显示(如用户名)：保留首尾各一个字符，中间换成 ***；两个字符以内只留首字符；null 为空串
	 */
	public static String vagueString(String text) {
		if (text == null || text.length() == 0) {
			return "";
		}
		if (text.length() <= 2) {
			return text.charAt(0) + "***";
		}
		return text.charAt(0) + "***" + text.charAt(text.length() - 1);
	}
}

/*
 * Checks the format of a mobile number with one precompiled pattern, where null counts as not a
 * mobile.
 */
package com.cyvolio.niux.center.util;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class Validator {
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	/**
	 * 不是 11 位手机号(1 开头，第二位 3-9)
	 */
	public static boolean isNotMobileNO(String mobile) {
		return mobile == null || !MOBILE.matcher(mobile).matches();
	}
}

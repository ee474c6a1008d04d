/*
 * Stateless format checks on user-supplied values; each method returns false for null instead of
 * throwing.
 */
package com.cyvolio.server.usercentre.util;

import com.cyvolio.server.register.util.AdultHelper;

import java.util.regex.Pattern;

/**
 * 用户中心的参数校验
 */
public class Validator {
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
	private static final Pattern NUMBER = Pattern.compile("^\\d+$");
	private static final Pattern CHAR_AND_DIGIT = Pattern.compile("^[A-Za-z0-9_]+$");
	private static final Pattern IDCARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");
	private static final int[] IDCARD_WEIGHT = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String IDCARD_CHECK = "10X98765432";

	public static boolean isEmail(String s) {
		return s != null && EMAIL.matcher(s).matches();
	}

	public static boolean isNumber(String s) {
		return s != null && NUMBER.matcher(s).matches();
	}

	/**
	 * 只含字母、数字、下划线
	 */
	public static boolean isCharAndDigit(String s) {
		return s != null && CHAR_AND_DIGIT.matcher(s).matches();
	}

	/**
	 * 15位，或17位数字加校验位(18位时校验位须对)
	 */
	public static boolean isChinaIdCardNo(String s) {
		// The pattern runs on the trimmed value, so surrounding spaces are accepted. A 15-digit
		// number passes with no checksum test.
		if (s == null || !IDCARD.matcher(s.trim()).matches()) {
			return false;
		}
		s = s.trim();
		if (s.length() == 15) {
			return true;
		}
		// The first 17 digits are weighted and summed, and sum % 11 indexes IDCARD_CHECK. For
		// example, a remainder of 2 requires the last character to be X, and a lowercase x is
		// accepted.
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (s.charAt(i) - '0') * IDCARD_WEIGHT[i];
		}
		return Character.toUpperCase(s.charAt(17)) == IDCARD_CHECK.charAt(sum % 11);
	}

	public static boolean isAdultFromCardNo(String cardNo) {
		return AdultHelper.isAdultFromCardNo(cardNo);
	}
}

/*
 * Reports whether regex matches any part of s. find() does not require the whole string to match.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {
	public static boolean matches(String s, String regex) {
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(s);
		return matcher.find();
	}
}

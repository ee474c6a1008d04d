/*
 * Every value must be non-null and not only whitespace. A null array gives false, and calling with
 * no arguments gives true.
 */
package com.cyvolio.common.util;

/**
 * 输入校验
 */
public class Validator {

	/**
	 * 各值都非 null、非空白
	 */
	public static boolean isAllNotEmpty(String... values) {
		if (values == null) {
			return false;
		}
		for (String v : values) {
			if (v == null || v.trim().length() == 0) {
				return false;
			}
		}
		return true;
	}
}

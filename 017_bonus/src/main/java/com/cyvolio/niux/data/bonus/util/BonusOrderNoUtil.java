package com.cyvolio.niux.data.bonus.util;

public class BonusOrderNoUtil {

	/**
	 * Uses the millisecond clock, so two calls in the same millisecond return the same number,
	 * e.g. "1700000000000" twice.
	 */
	public static String getOrderNo() {
		return System.currentTimeMillis() + "";
	}

}

package com.cyvolio.niux.data.bonus.util;

import java.util.concurrent.atomic.AtomicLong;

public class BonusOrderNoUtil {

	private static final AtomicLong LAST_ORDER_NO = new AtomicLong();

	/**
	 * Uses the millisecond clock, advanced by one when needed so that calls in the same
	 * millisecond return distinct numbers, e.g. "1700000000000" then "1700000000001".
	 */
	public static String getOrderNo() {
		return LAST_ORDER_NO.accumulateAndGet(System.currentTimeMillis(), (prev, now) -> Math.max(prev + 1, now)) + "";
	}

}

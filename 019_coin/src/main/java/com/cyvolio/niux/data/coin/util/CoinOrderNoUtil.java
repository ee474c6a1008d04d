package com.cyvolio.niux.data.coin.util;

import java.util.concurrent.atomic.AtomicLong;

public class CoinOrderNoUtil {

	private static final AtomicLong LAST_ORDER_NO = new AtomicLong();

	/**
	 * 产生币订单号（当前毫秒时间戳）
	 */
	public static String getOrderNo() {
		// Decimal millisecond count with no padding, advanced by one when needed so that calls in the
		// same millisecond return distinct numbers.
		return LAST_ORDER_NO.accumulateAndGet(System.currentTimeMillis(), (prev, now) -> Math.max(prev + 1, now)) + "";
	}
}

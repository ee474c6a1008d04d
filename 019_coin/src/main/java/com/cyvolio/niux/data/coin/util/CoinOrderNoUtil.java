package com.cyvolio.niux.data.coin.util;

public class CoinOrderNoUtil {
	/**
	 * 产生币订单号（当前毫秒时间戳）
	 */
	public static String getOrderNo() {
		// Decimal millisecond count with no padding. Two calls in the same millisecond return
		// equal strings.
		return System.currentTimeMillis() + "";
	}
}

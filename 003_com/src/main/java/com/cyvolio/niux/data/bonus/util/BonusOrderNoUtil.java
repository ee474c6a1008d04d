package com.cyvolio.niux.data.bonus.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 获取订单号
 *
 */
public class BonusOrderNoUtil {
	
	private static final AtomicLong LAST_ORDER_NO = new AtomicLong();

	/**
	 * Returns the current epoch milliseconds as a decimal string, advanced by one when needed so
	 * that calls made in the same millisecond return distinct numbers.
	 */
	public static String getOrderNo(){
		
		return LAST_ORDER_NO.accumulateAndGet(System.currentTimeMillis(), (prev, now) -> Math.max(prev + 1, now)) + "";
		
	}
	
}

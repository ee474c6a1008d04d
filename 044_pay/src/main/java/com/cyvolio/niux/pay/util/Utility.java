/*
 * Generates order serial numbers from the current time and a counter.
 */
package com.cyvolio.niux.pay.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 订单流水号
 */
public class Utility {

	private static final AtomicInteger seq = new AtomicInteger();

	/**
	 * 流水号：yyMMddHHmmssSSS 加4位循环序号，同一进程内不重复
	 */
	public static String createApplyId() {
		// Once the counter wraps past Integer.MAX_VALUE the remainder turns negative;
		// Integer.MIN_VALUE % 10000 is -3648, which is shifted to 6352.
		int n = seq.getAndIncrement() % 10000;
		if (n < 0) {
			n += 10000;
		}
		return new SimpleDateFormat("yyMMddHHmmssSSS").format(new Date()) + String.format("%04d", n);
	}
}

/*
 * Builds order numbers from the current time, a rolling two-digit counter and a suffix read from
 * the pay resource bundle.
 */
package com.cyvolio.niux.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

/**
 * 订单号生成工具类
 * 
 */
@Deprecated
public class OrderNoUtil {
	/**
	 * Read when the class initialises, so a missing bundle or key stops the class from loading.
	 */
	private static String orderNoSuffix = ResourceBundle.getBundle("pay").getString("ordernosuffix");

	private static SimpleDateFormat sdf1 = new SimpleDateFormat("yyMMddHHmmss");

	/**
	 * Starts at 9 so the first call yields 10; it then cycles 10 to 99 and always stays two
	 * digits.
	 */
	private static int index = 9;

	// 生成唯一订单号
	public static synchronized String getOrderNo() {
		// The method is synchronized because the formatter and the counter are shared static
		// state.
		String orderNo = sdf1.format(new Date());
		String haomiao = String.valueOf(System.currentTimeMillis());

		// 毫秒取后三位
		index++;
		if (index > 99) {
			index = 10;
		}

		// With a 13-digit millisecond value, substring(10) keeps the last three digits, so the
		// result is 12 date digits, then 3, then 2, then the suffix.
		orderNo = orderNo + haomiao.substring(10) + index + orderNoSuffix;
		return orderNo;
	}

	// 测试
	public static void main(String[] args) {

		System.out.println(getOrderNo());
	}
}

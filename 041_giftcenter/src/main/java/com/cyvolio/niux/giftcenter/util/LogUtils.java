/*
 * Returns the fixed string "pickup_log" from a static method for pickup records.
 */
package com.cyvolio.niux.giftcenter.util;

public class LogUtils {
	/**
	 * 领取记录日志
	 * @return
	 */
	public static String getPickupLog() {
		return "pickup_log";
	}
	
	
}

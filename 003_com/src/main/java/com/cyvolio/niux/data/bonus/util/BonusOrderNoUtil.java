package com.cyvolio.niux.data.bonus.util;

/**
 * 获取订单号
 *
 */
public class BonusOrderNoUtil {
	
	/**
	 * Returns the current epoch milliseconds as a decimal string, so calls made in the same
	 * millisecond return the same number.
	 */
	public static String getOrderNo(){
		
		return new StringBuilder(System.currentTimeMillis()+"").toString();
		
	}
	
}

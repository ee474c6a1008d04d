/*
 * Supplies trade order numbers by delegating to OrderNoUtil.getOrderNo.
 */
package com.cyvolio.niux.center.util;

import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

/**
 * 单号
 */
public class Utility {

	/**
	 * 新的交易单号(不重复)
	 */
	public static String createApplyId() {
		return OrderNoUtil.getOrderNo();
	}
}

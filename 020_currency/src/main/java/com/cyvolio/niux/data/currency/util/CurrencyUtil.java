/*
 * Static helpers for currency trade numbers, six-digit game ids and string membership checks.
 */
package com.cyvolio.niux.data.currency.util;

import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import org.apache.commons.lang.StringUtils;

/**
 * 货币交易的编号与游戏编号工具
 */
public class CurrencyUtil {

	/**
	 * 交易流水号：yyyyMMddHHmmss + 毫秒后3位 + 两位序号 + 机器名后2位
	 */
	public static String getTradeSn() {
		// Trade numbers and order ids come from the same generator.
		return OrderNoUtil.getOrderNo();
	}

	/**
	 * 系统生成的订单号（如绑银退回牛币单），格式同交易流水号
	 */
	public static String createOrderId() {
		return OrderNoUtil.getOrderNo();
	}

	/**
	 * 游戏编号补足6位，如 69 得 000069；空值原样返回
	 */
	public static String paddedGameId(String gameId) {
		if (StringUtils.isBlank(gameId)) {
			return gameId;
		}
		// The id is trimmed first; ids of six characters or more are left unchanged.
		return StringUtils.leftPad(gameId.trim(), 6, '0');
	}

	/**
	 * str 是否是数组中的某一项
	 */
	public static boolean checkStrInArrays(String str, String[] arrays) {
		if (str == null || arrays == null) {
			return false;
		}
		for (String item : arrays) {
			// Null entries in the array never match, because str is known to be non-null here.
			if (str.equals(item)) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Static helpers that do double arithmetic through BigDecimal and then convert the result back to
 * double.
 */
package com.cyvolio.niux.data.currency.util;

import java.math.BigDecimal;

/**
 * 金额运算：按十进制计算，避免 double 直接加减乘的误差（0.1 + 0.2 得 0.3）
 */
public class ArithUtil {

	public static double add(double v1, double v2) {
		// valueOf goes through the shortest decimal string of each double, so 0.1 counts as
		// exactly 0.1.
		return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
	}

	public static double sub(double v1, double v2) {
		return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
	}

	public static double mul(double v1, double v2) {
		return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
	}

	/**
	 * 保留 scale 位小数并向上取整，如 ceil(80.04, 1) 得 80.1
	 */
	public static double ceil(double v, int scale) {
		// ROUND_CEILING rounds toward positive infinity, so ceil(-80.04, 1) gives -80.0, not
		// -80.1.
		return BigDecimal.valueOf(v).setScale(scale, BigDecimal.ROUND_CEILING).doubleValue();
	}
}

/*
 * Multiplies two doubles through their decimal text, so 0.1 times 3 gives 0.3.
 */
package com.cyvolio.niux.common.util;

import java.math.BigDecimal;

/**
 * 精确的小数运算
 */
public class Arith {

	public static double mul(double v1, double v2) {
		return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
	}
}

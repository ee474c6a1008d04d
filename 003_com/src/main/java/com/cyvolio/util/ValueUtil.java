/*
 * Each parser trims and then parses; any exception, including the NullPointerException from a null
 * value, yields the default.
 */
package com.cyvolio.util;

/**
 * 字符串转数值，空或格式不对时返回默认值
 */
public final class ValueUtil {

	private ValueUtil() {
	}

	public static int getInteger(String value, int defaultValue) {
		try {
			return Integer.parseInt(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static long getLong(String value, long defaultValue) {
		try {
			return Long.parseLong(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static byte getByte(String value, byte defaultValue) {
		try {
			// Out-of-range input also falls back: getByte("200", (byte) 0) returns 0 because 200
			// exceeds the byte range.
			return Byte.parseByte(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static short getShort(String value, short defaultValue) {
		try {
			return Short.parseShort(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static float getFloat(String value, float defaultValue) {
		try {
			// Float and double parsing also accept forms such as "1e3" and "NaN", which are
			// returned instead of the default.
			return Float.parseFloat(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static double getDouble(String value, double defaultValue) {
		try {
			return Double.parseDouble(value.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}
}

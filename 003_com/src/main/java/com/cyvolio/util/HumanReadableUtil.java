/*
 * Formats a millisecond count as a compact duration string.
 */
package com.cyvolio.util;

public final class HumanReadableUtil {

	private HumanReadableUtil() {
	}

	/**
	 * 毫秒数转可读时长，如 1h2m3s45ms
	 */
	public static String timeSpan(long millis) {
		if (millis <= 0) {
			return millis + "ms";
		}
		long[] units = { 86400000L, 3600000L, 60000L, 1000L, 1L };
		String[] names = { "d", "h", "m", "s", "ms" };
		StringBuilder sb = new StringBuilder();
		long rest = millis;
		// Divides by each unit from days down and skips zero counts: 3723045 gives 1h2m3s45ms, and
		// 3600000 gives 1h.
		for (int i = 0; i < units.length; i++) {
			long n = rest / units[i];
			rest = rest % units[i];
			if (n > 0) {
				sb.append(n).append(names[i]);
			}
		}
		return sb.toString();
	}
}

/*
 * Provides small formatting helpers for statistics reports: a repeated-string separator line and a
 * part-of-total percentage that uses a per-thread percent formatter.
 */
package com.cyvolio.util.stat;

import java.text.NumberFormat;

public class StatUtil {

	/**
	 * The factory to build a new percentage number formatter
	 */
	public static final ThreadLocal<NumberFormat> PERCENTAGE_FORMAT_FACTORY = new ThreadLocal<NumberFormat>() {
		@Override
		protected NumberFormat initialValue() {
			NumberFormat percentagetFomater = NumberFormat.getPercentInstance();
			percentagetFomater.setMinimumFractionDigits(2);
			return percentagetFomater;
		}
	};

	/**
	 * A len of zero or below returns just the newline.
	 */
	public static String getSplitStr(String str, int len) {
		StringBuilder tmp = new StringBuilder();
		for (int i = 0; i < len; i++) {
			tmp.append(str);
		}
		tmp.append("\n");
		return tmp.toString();
	}

	public static String getPercentage(long part, long total) {
		if (total == 0) {
			return "";
		}
		// Part 1 of total 3 gives 0.3333…, formatted with two decimals as about 33.33%; the exact
		// symbols depend on the default locale.
		return PERCENTAGE_FORMAT_FACTORY.get().format(part * 1.0 / total);
	}

}

/*
 * Reads the birth date out of a 15- or 18-character ID card number at index 6. For 15 characters
 * it takes yyMMdd and prefixes "19"; for 18 it takes yyyyMMdd. The adult check compares that date
 * with today's, and every helper returns a fallback value on bad input rather than throwing.
 */
package com.cyvolio.server.register.util;

import java.util.Calendar;
import java.util.Date;

public class AdultHelper {
	/**
	 * True once the 18th birthday is reached, that day included; null, other lengths or
	 * non-numeric slices give false.
	 */
	public static boolean isAdultFromCardNo(String cardNo) {
		if (cardNo == null) {
			return false;
		}
		cardNo = cardNo.trim();

		int len = cardNo.length();

		Date date = new Date();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int thisYear = calendar.get(Calendar.YEAR);
		// Calendar months start at 0, so 1 is added to match the card's 01–12 digits.
		int thisMonth = calendar.get(Calendar.MONTH) + 1;
		int thisDay = calendar.get(Calendar.DAY_OF_MONTH);

		if (len == 15) {
			String y = cardNo.substring(6, 8);
			String m = cardNo.substring(8, 10);
			String d = cardNo.substring(10, 12);
			y = "19" + y;
			try {
				int year = Integer.parseInt(y);
				int month = Integer.parseInt(m);
				int day = Integer.parseInt(d);

				if (thisYear > year + 18) {
					return true;
				} else if (thisYear == year + 18) {

					if (thisMonth > month) {
						return true;
					} else if (thisMonth == month) {
						if (thisDay >= day) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} catch (Exception e) {
				return false;
			}

		} else if (len == 18) {
			String y = cardNo.substring(6, 10);
			String m = cardNo.substring(10, 12);
			String d = cardNo.substring(12, 14);
			try {
				int year = Integer.parseInt(y);
				int month = Integer.parseInt(m);
				int day = Integer.parseInt(d);

				// Example: born 2000-05-10 and today 2018-05-10 gives equal year and month with
				// thisDay >= day, so true; on 2018-05-09 it is false.
				if (thisYear > year + 18) {
					return true;
				} else if (thisYear == year + 18) {

					if (thisMonth > month) {
						return true;
					} else if (thisMonth == month) {
						if (thisDay >= day) {
							return true;
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} catch (Exception e) {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Returns yyyyMMdd as text, or an empty string for null or other lengths; the input is neither
	 * trimmed nor checked for digits.
	 */
	public static String getBirthDayFromCardNo(String cardNo) {
		String birthDay = "";
		if (cardNo != null) {
			if (cardNo.length() == 15) {
				birthDay = "19" + cardNo.substring(6, 12);
			} else if (cardNo.length() == 18) {
				birthDay = cardNo.substring(6, 14);
			}
		}
		return birthDay;
	}
	
	public static int getBirYearFromCardNo(String cardNo) {
		// 1800 signals null, a wrong length or a non-numeric year, so callers must compare against
		// it.
		int wrongYear = 1800;
		if (cardNo == null) {
			return wrongYear;
		}
		cardNo = cardNo.trim();
		int year = 0;
		int len = cardNo.length();
		if (len == 15) {
			String y = cardNo.substring(6, 8);
			y = "19" + y;
			try {
				year = Integer.parseInt(y);
				return year;
			} catch (Exception e) {
				return wrongYear;
			}
		} else if (len == 18) {
			String y = cardNo.substring(6, 10);
			try {
				year = Integer.parseInt(y);
				return year;
			} catch (Exception e) {
				return wrongYear;
			}
		} else {
			return wrongYear;
		}
	}
	
	public static void main(String[] args) {
		// "hbacc2049" has 9 characters, so this prints 1800.
		System.out.println(getBirYearFromCardNo("hbacc2049"));
	}
}

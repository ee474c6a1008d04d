/*
 * Reports whether a value is one of the entries of a comma-separated list, trimming each entry but
 * not the value; empty input on either side gives false.
 */
package com.cyvolio.niux.pay.util;

import com.cyvolio.common.util.StringTools;

public class CheckUtil {
	/**
	 * Checks whether property is one of the comma-separated entries in properties.
	 */
	public static boolean checkInclude(String properties, String property) {
		if (StringTools.isEmpty(properties) || StringTools.isEmpty(property)) {
			return false;
		}
		if (properties.indexOf(",") == -1) {
			if (properties.trim().equals(property)) {
				return true;
			}
		} else {
			// For example, ("a, b", "b") splits into "a" and " b", and the second entry trims to
			// "b" and matches.
			String[] strs = properties.split(",");
			for (String str : strs) {
				if(!StringTools.isEmpty(str)){
					if(str.trim().equals(property)){
						return true;
					}
				}
			}
		}
		return false;
	}
}

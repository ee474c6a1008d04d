/*
 * Reads trimmed string or integer values by key from a ResourceBundle; getInteger throws
 * NumberFormatException when the value is not a whole number.
 */
package com.cyvolio.niux.pay.util;

import java.util.ResourceBundle;

/**
 * 读取配置文件
 */
public class RBundleUtil {
	public static String getString(String rName, String key){
		String value = ResourceBundle.getBundle(rName).getString(key);
		return value == null ? "" : value.trim();
	}
	
	public static Integer getInteger(String rName, String key){
		String value = getString(rName, key);
		return Integer.valueOf(value);
	}
}

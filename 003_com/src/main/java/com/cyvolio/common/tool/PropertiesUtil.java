/*
 * Reads boolean flags from a Properties object.
 */
package com.cyvolio.common.tool;

import java.util.Properties;

/**
 * 读取 Properties 中的设置
 */
public class PropertiesUtil {

	/**
	 * "true"(不分大小写)为真；没有该键或其它值为假
	 */
	public static boolean getPropertyToBool(Properties prop, String key) {
		String value = prop.getProperty(key);
		// Trimming first makes " TRUE " count as true.
		return value != null && Boolean.parseBoolean(value.trim());
	}
}

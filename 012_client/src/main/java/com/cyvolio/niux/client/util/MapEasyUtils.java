/*
 * Builds the {code, data} result map as a new mutable HashMap, with code boxed as an Integer.
 */
package com.cyvolio.niux.client.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口返回结果 {code, data}
 */
public class MapEasyUtils {

	public static Map<String, Object> generateMap(int code, Object data) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("code", code);
		map.put("data", data);
		return map;
	}
}

/*
 * Fills a caller-supplied map from alternating key and value arguments and returns that same map.
 */
package com.cyvolio.util;

import java.util.Map;

public final class MapUtil {

	private MapUtil() {
	}

	/**
	 * 把 key,value,key,value... 依次放入 map
	 */
	public static Map<String, Object> buildMap(Map<String, Object> map, Object... keyvalue) {
		// The pair check runs before any put, so an odd count leaves the map unchanged. Keys go
		// through String.valueOf, so a null key becomes "null".
		checkKeyValueLength(keyvalue);
		for (int i = 0; i < keyvalue.length; i += 2) {
			map.put(String.valueOf(keyvalue[i]), keyvalue[i + 1]);
		}
		return map;
	}

	/**
	 * key-value 须成对出现
	 */
	public static void checkKeyValueLength(Object[] keyvalue) {
		if (keyvalue.length % 2 != 0) {
			throw new IllegalArgumentException("keyvalue must be in pairs, length:" + keyvalue.length);
		}
	}
}

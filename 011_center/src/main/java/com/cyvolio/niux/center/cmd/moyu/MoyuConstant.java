/*
 * Parses the moyugifts property once, at class load, into a read-only gift map.
 */
package com.cyvolio.niux.center.cmd.moyu;

import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 魔域活动的礼品：礼品编号 -> 说明，取自 niux.properties 的 moyugifts(编号:说明,编号:说明...)
 */
public class MoyuConstant {

	public static final Map<String, String> GIFT;

	static {
		Map<String, String> gifts = new HashMap<String, String>();
		String config = EnvPropertyUtil.loadProperty("niux", "moyugifts", "");
		for (String item : config.split(",")) {
			// Each item splits at its first colon, so "7:a:b" maps 7 to "a:b". Items with no
			// colon, or with one at the start, are dropped. A later duplicate number overwrites an
			// earlier one, and an unset property gives an empty map.
			int colon = item.indexOf(':');
			if (colon > 0) {
				gifts.put(item.substring(0, colon).trim(), item.substring(colon + 1).trim());
			}
		}
		GIFT = Collections.unmodifiableMap(gifts);
	}
}

/*
 * Builds a fresh map from code to label on each call, so a caller may change its copy without
 * affecting anyone else. Keys are strings, and HashMap keeps no order, so sort the keys before
 * displaying them.
 */
package com.cyvolio.niux.data.giftcenter.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 厂商后台的字典：测试类型编号（库中 type 列的值）对应的显示名称
 */
public class ManufacturerDictionary {

	/**
	 * 网游测试类型
	 */
	public static Map<String, String> getWebGameTestType() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("1", "删档封测");
		map.put("2", "不删档封测");
		map.put("3", "删档内测");
		map.put("4", "不删档内测");
		map.put("5", "公测");
		return map;
	}

	/**
	 * 手游测试类型
	 */
	public static Map<String, String> getMobileGameTestType() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("1", "删档封测");
		map.put("2", "不删档封测");
		map.put("3", "删档内测");
		map.put("4", "不删档内测");
		map.put("5", "公测");
		// Only the mobile map has key "6"; for the web map, get("6") returns null.
		map.put("6", "首发");
		return map;
	}
}

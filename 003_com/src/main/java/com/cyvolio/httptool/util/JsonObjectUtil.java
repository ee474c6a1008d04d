/*
 * Builds command reply JSON text. Keys go into a LinkedHashMap so rtn comes first, then msg, then
 * data, and the map is serialised through JSONUtil.
 */
package com.cyvolio.httptool.util;

import com.cyvolio.json.JSONUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 命令返回的 JSON：{"rtn":n,"msg":...,"data":...}
 */
public final class JsonObjectUtil {

	private JsonObjectUtil() {
	}

	public static String getRtnAndDataJsonObject(int rtn, Object data) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("rtn", rtn);
		map.put("data", data);
		return JSONUtil.fromObject(map);
	}

	public static String getRtnAndDataJsonObject(int rtn, String msg, Object data) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("rtn", rtn);
		map.put("msg", msg);
		map.put("data", data);
		return JSONUtil.fromObject(map);
	}

	public static String getOnlyOkJson() {
		return getOnlyRtnJson(0);
	}

	public static String getOnlyRtnJson(int rtn) {
		// Concatenated directly without the serialiser. An int needs no escaping, so 0 gives
		// {"rtn":0}.
		return "{\"rtn\":" + rtn + "}";
	}

	/**
	 * data 本身的 JSON
	 */
	public static String getDataJsonObject(Object data) {
		return JSONUtil.fromObject(data);
	}

	public static Map<String, Object> buildMap(String key, Object value) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put(key, value);
		return map;
	}
}

/*
 * Serialises any object with one shared Gson instance, configured once. HTML escaping is off, so
 * characters such as < and & are written as they are.
 */
package com.cyvolio.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 对象转 JSON 文本(gson，日期为 yyyy-MM-dd HH:mm:ss)
 */
public final class JSONUtil {
	private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping()
			.create();

	private JSONUtil() {
	}

	public static String fromObject(Object obj) {
		return GSON.toJson(obj);
	}
}

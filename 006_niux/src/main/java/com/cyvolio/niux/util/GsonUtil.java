/*
 * One static Gson serves both string2Obj and obj2String, so JSON read and JSON written share the
 * number policy below.
 */
package com.cyvolio.niux.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public class GsonUtil {
	// 参数里的整数读回为 Long 而不是 Double（否则 7 会以 7.0 写进库）
	private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

	public static <T> T string2Obj(String json, Class<T> clazz) {
		return GSON.fromJson(json, clazz);
	}

	public static String obj2String(Object obj) {
		return GSON.toJson(obj);
	}
}

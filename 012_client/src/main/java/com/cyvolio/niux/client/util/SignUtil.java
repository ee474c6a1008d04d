/*
 * Turns a parameter map into name=value text sorted by name, raw for signing and URL-encoded for
 * the query, and signs with MD5 of that text followed by the key.
 */
package com.cyvolio.niux.client.util;

import com.cyvolio.channel.util.Md5Encrypt;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接口签名：参数按名字排序拼成 k1=v1&k2=v2，签名为 md5(拼接串 + key)
 */
public class SignUtil {

	/**
	 * 按参数名排序拼接全部参数，null值拼为空串
	 */
	public static String getSignatureContent(Map<String, String> params) {
		List<String> keys = new ArrayList<String>(params.keySet());
		// Sorting makes the text independent of HashMap order, e.g. {userId=7, gameId=g} gives
		// gameId=g&userId=7.
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			Object value = params.get(key);
			if (sb.length() > 0) {
				sb.append("&");
			}
			sb.append(key).append("=").append(value == null ? "" : value);
		}
		return sb.toString();
	}

	/**
	 * 同 getSignatureContent，但值经 URL 编码(UTF-8)，用作请求的查询串
	 */
	public static String getQueryContent(Map<String, String> params) {
		Map<String, String> encoded = new HashMap<String, String>();
		try {
			for (Map.Entry<String, String> e : params.entrySet()) {
				// Only values are encoded; names go out as given, and a null value stays null so
				// it prints as empty.
				encoded.put(e.getKey(), e.getValue() == null ? null : URLEncoder.encode(e.getValue(), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
		return getSignatureContent(encoded);
	}

	public static String sign(Map<String, String> params, String key) {
		return Md5Encrypt.md5(getSignatureContent(params) + key);
	}

	/**
	 * 已拼好的内容直接签名：md5(内容 + key)
	 */
	public static String sign(String content, String key) {
		return Md5Encrypt.md5(content + key);
	}
}

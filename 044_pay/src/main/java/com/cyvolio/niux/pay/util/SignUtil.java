/*
 * Builds and checks MD5 signatures of parameter maps, and builds a sorted, URL-encoded query
 * string.
 */
package com.cyvolio.niux.pay.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 与支付平台之间的签名：参数按名字排序拼成 k1=v1&amp;k2=v2（不含 signMsg），签名为 md5(拼接串 + 密钥)
 */
public class SignUtil {

	public static String sign(Map<String, String> params, String key) {
		// A copy, so the caller's map keeps its signMsg.
		Map<String, String> content = new HashMap<String, String>(params);
		content.remove("signMsg");
		return com.cyvolio.niux.client.util.SignUtil.sign(content, key);
	}

	/**
	 * 按参数名排序、值按 charset 做URL编码的查询串
	 */
	public static String getSignatureContent(Map<String, String> params, String charset) throws UnsupportedEncodingException {
		List<String> keys = new ArrayList<String>(params.keySet());
		Collections.sort(keys);
		StringBuilder sb = new StringBuilder();
		for (String key : keys) {
			String value = params.get(key);
			if (sb.length() > 0) {
				sb.append("&");
			}
			// A null value is written as an empty one; for {b=null, a=x y} with UTF-8 the result
			// is a=x+y&b=.
			sb.append(key).append("=").append(URLEncoder.encode(value == null ? "" : value, charset));
		}
		return sb.toString();
	}

	/**
	 * params 中的 signMsg 与其余参数的签名一致时为 true
	 */
	public static boolean checkSign(Map<String, String> params, String key) {
		String signMsg = params.get("signMsg");
		// The sent signature is trimmed and compared case-insensitively, so upper-case hex also
		// passes; a missing signMsg fails.
		return signMsg != null && signMsg.trim().equalsIgnoreCase(sign(params, key));
	}
}

/*
 * Adds a two-argument getSignatureContent that returns the inherited one-argument result for
 * params.
 */
package com.cyvolio.niux.center.util;

import java.util.Map;

/**
 * 接口签名：即 {@link com.cyvolio.niux.client.util.SignUtil}(参数按名字排序拼成 k1=v1&amp;k2=v2，签名为 md5(拼接串 + key))
 */
public class SignUtil extends com.cyvolio.niux.client.util.SignUtil {

	/**
	 * 与 sign(params, key) 所签的内容相同的查询串(不含 sign)
	 */
	public static String getSignatureContent(Map<String, String> params, String key) {
		return getSignatureContent(params);
	}
}

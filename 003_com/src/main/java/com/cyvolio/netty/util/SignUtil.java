/*
 * Signs request parameters. The map overloads forward to the client-side SignUtil, so both ends
 * compute byte-identical signatures. The string overload signs text that has already been joined.
 */
package com.cyvolio.netty.util;

import com.cyvolio.channel.util.Md5Encrypt;

import java.util.Map;

/**
 * 接口签名，与 com.cyvolio.niux.client.util.SignUtil 同一算法：参数按名字排序拼成 k1=v1&k2=v2，签名为 md5(内容 + key)
 */
public class SignUtil {

	public static String getSignatureContent(Map<String, String> params) {
		return com.cyvolio.niux.client.util.SignUtil.getSignatureContent(params);
	}

	public static String sign(Map<String, String> params, String key) {
		return com.cyvolio.niux.client.util.SignUtil.sign(params, key);
	}

	/**
	 * 已拼好的内容直接签名：md5(内容 + key)，32位小写十六进制
	 */
	public static String sign(String content, String key) {
		// The key is appended after the content, never before it. Swapping the order would change
		// every digest, and the other side would reject the signature.
		return Md5Encrypt.md5(content + key);
	}
}

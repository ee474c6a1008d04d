/*
 * Returns the hex MD5 of a string, delegated to DigestUtils.md5Hex.
 */
package com.cyvolio.channel.util;

import com.cyvolio.util.codec.DigestUtils;

/**
 * MD5摘要，返回32位小写十六进制串（按UTF-8取字节）
 */
public class Md5Encrypt {

	public static String md5(String text) {
		return DigestUtils.md5Hex(text);
	}
}

/*
 * Hashes UTF-8 text with MD5 into 32 lowercase hex digits, and wraps any failure in
 * RuntimeException.
 */
package com.cyvolio.niux.common.signature;

import java.security.MessageDigest;

/**
 * MD5签名工具
 */
public class SignMd5 {

	/**
	 * 返回 UTF-8 编码后内容的MD5值，32位小写十六进制
	 */
	public static String tomd5(String content) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Setting bit 8 keeps the leading zero: byte 0x0a becomes 10a, and substring(1)
				// leaves 0a.
				sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}

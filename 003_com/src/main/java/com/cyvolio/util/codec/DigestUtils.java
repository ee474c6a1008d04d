/*
 * Computes MD5 hex digests of strings.
 */
package com.cyvolio.util.codec;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestUtils {
	private static final Charset UTF8 = Charset.forName("UTF-8");

	private DigestUtils() {
	}

	/**
	 * 字符串按 UTF-8 取 MD5，返回32位小写十六进制
	 */
	public static String md5Hex(String data) {
		try {
			// A null data throws NullPointerException. MD5 is required on every Java platform, so
			// the wrapped NoSuchAlgorithmException is not expected. The 16 digest bytes give 32
			// hex characters.
			byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(UTF8));
			StringBuilder sb = new StringBuilder(32);
			for (byte b : digest) {
				sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}

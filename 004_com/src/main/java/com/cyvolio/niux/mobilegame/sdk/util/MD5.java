/*
 * Hashes bytes with MD5 and writes the 16-byte digest as 32 lowercase hex digits, two per byte,
 * high half first.
 */
package com.cyvolio.niux.mobilegame.sdk.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要, 32位小写十六进制
 */
public class MD5 {
	public static String getMD5(byte[] source) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(source);
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xf drops the sign bits. Byte -93 (0xA3) gives 0xA and 0x3, written
				// as a3.
				sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this is not expected at run time.
			throw new IllegalStateException(e);
		}
	}
}

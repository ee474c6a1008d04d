/*
 * Turns text into a lowercase hex string and back with one DES key fixed at construction. Encrypt
 * and decrypt must be built from the same key string for the text to round-trip.
 */
package com.cyvolio.niux.center.util;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES 加解密(ECB，PKCS5 填充)：密钥取字符串的前 8 个字节(不足补 0)，密文为小写十六进制，文字按 UTF-8
 */
public class DESPlus {
	private final Key key;

	public DESPlus(String strKey) {
		byte[] keyBytes = new byte[8];
		// Uses the platform default charset, so a non-ASCII key can give different bytes on
		// another machine. Only the first 8 bytes count, and shorter keys are padded with zero
		// bytes.
		byte[] given = strKey.getBytes();
		System.arraycopy(given, 0, keyBytes, 0, Math.min(given.length, 8));
		key = new SecretKeySpec(keyBytes, "DES");
	}

	public String encrypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		byte[] bytes = cipher.doFinal(text.getBytes("UTF-8"));
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	public String decrypt(String hex) throws Exception {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		return new String(cipher.doFinal(bytes), "UTF-8");
	}
}

/*
 * Stateless entry points for AES. The key is set on AESCrypt before encode or decode, and failures
 * surface as GeneralSecurityException.
 */
package com.cyvolio.util.codec.crypt;

import java.security.GeneralSecurityException;

/**
 * 用给定的密钥字节做 AES 加解密，每次调用新建 AESCrypt(其本身线程不安全)
 */
public final class AESCryptUtil {

	private AESCryptUtil() {
	}

	public static byte[] aesEncode(byte[] key, byte[] data) throws GeneralSecurityException {
		AESCrypt crypt = new AESCrypt();
		crypt.setSecretKey(key);
		return crypt.encode(data);
	}

	public static byte[] aesDecode(byte[] key, byte[] data) throws GeneralSecurityException {
		AESCrypt crypt = new AESCrypt();
		crypt.setSecretKey(key);
		return crypt.decode(data);
	}
}

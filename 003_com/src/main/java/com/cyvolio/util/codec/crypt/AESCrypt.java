/*
 * Wraps one AES Cipher and one SecretKey so callers can encrypt and decrypt byte arrays with a key
 * set once and reused. The key comes either from raw bytes through setSecretKey(byte[]) or from
 * genSecretKey, which feeds the given bytes as a seed into a 128-bit key generator. A key must be
 * set before encode or decode is called. Both of those re-initialise the shared cipher with the
 * current key on every call, so they can be called in any order.
 */
package com.cyvolio.util.codec.crypt;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 基于指定密钥的AES加密解密封装类
 * 
 */
public final class AESCrypt {
	/**
	 * cipher是线程不安全的，故该类线程也不安全
	 */
	private Cipher cipher;
	/**
	 * Stays null until one of the setters or genSecretKey runs.
	 */
	private SecretKey secretKey;

	public AESCrypt() throws NoSuchAlgorithmException, NoSuchPaddingException {
		// Only the algorithm is named, so the provider's default mode and padding apply.
		this.cipher = Cipher.getInstance("AES");
	}

	public void genSecretKey(byte[] key) throws NoSuchAlgorithmException {
		KeyGenerator kg = KeyGenerator.getInstance("AES");
		// 随机数生成器
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
		// The seed is set before any random bytes are drawn, so the generated key is derived from
		// these bytes and not from fresh system entropy.
		sr.setSeed(key);
		// 初始化128位的AES密钥生成器
		kg.init(128, sr);
		// 生成密钥
		setSecretKey(kg.generateKey());

	}

	public SecretKey getSecretKey() {
		return secretKey;
	}

	/**
	 * Returns null rather than throwing when no key has been set yet.
	 */
	public byte[] getSecretKeyBytes() {
		if (secretKey != null) {
			return secretKey.getEncoded();
		}
		return null;
	}

	public void setSecretKey(SecretKey secretKey) {
		this.secretKey = secretKey;
	}

	/**
	 * 加密
	 * 
	 * @param input
	 *            输入字节数组
	 * @return
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 */
	public byte[] encode(byte[] input) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
		// The cipher is initialised on each call, so a previous decode leaves no state behind for
		// this encrypt.
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);
		// 加密
		return cipher.doFinal(input);
	}

	/**
	 * 解密
	 * 
	 * @param input
	 *            输入字节数组
	 * @return
	 * @throws InvalidKeyException
	 * @throws IllegalBlockSizeException
	 * @throws BadPaddingException
	 */
	public byte[] decode(byte[] input) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
		// 用密钥初始化Cipher对象
		cipher.init(Cipher.DECRYPT_MODE, secretKey);
		// 解密
		return cipher.doFinal(input);
	}

	/**
	 * The byte length must be a valid AES key size (16, 24 or 32). Otherwise the failure shows up
	 * later as an InvalidKeyException from cipher.init in encode or decode.
	 */
	public void setSecretKey(byte[] secretKeyBytes) {
		setSecretKey(new SecretKeySpec(secretKeyBytes, "AES"));
	}

}

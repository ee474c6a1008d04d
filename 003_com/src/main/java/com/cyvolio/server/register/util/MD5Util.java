/*
 * Computes MD5 digests of bytes or strings, once or twice, returning raw 16-byte arrays or hex
 * text from Utility.byteArrayToHexString. Each call takes a fresh MessageDigest, and any
 * exception, including one from a null input, returns null instead of propagating.
 */
package com.cyvolio.server.register.util;

import java.security.MessageDigest;

/**
 * MD5工具
 * 
 */
public class MD5Util {
	/**
	 * MD5摘要
	 * 
	 * @param source
	 *            原串
	 * @return
	 */
	public static byte[] MD5Encode(byte[] source) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			return (md.digest(source));
		} catch (Exception e) {
			return null;
		}
	}

	public static String MD5Encode(String source) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// String inputs are encoded with the platform default charset, so digests of non-ASCII
			// text depend on it.
			byte[] bb = md.digest(source.getBytes());
			String pass = Utility.byteArrayToHexString(bb);
			return pass;
		} catch (Exception e) {
			return null;
		}
	}

	// 双MD5
	public static byte[] doubleMD5Encode(byte[] source) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// digest() resets the MessageDigest, so the same instance hashes the 16-byte first
			// digest again.
			return (md.digest(md.digest(source)));
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 测试程序
	 * 
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		// Hashes the same input twice to show the result repeats, then prints one MD5 as hex.
		byte[] s = "uvw".getBytes();
		s = MD5Util.doubleMD5Encode(s);
		for (int i = 0; i < s.length; i++)
			System.out.print(s[i] + "\t");
		System.out.println("\nafter:");
		byte[] d = "uvw".getBytes();
		d = MD5Util.doubleMD5Encode(d);
		for (int i = 0; i < d.length; i++)
			System.out.print(d[i] + "\t");
		System.out.println(MD5Encode("tt"));
	}

	public static String doubleMD5Encode(String src) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] result = md.digest(md.digest(src.getBytes()));
			return Utility.byteArrayToHexString(result);
		} catch (Exception e) {
			return null;
		}
	}
	
	public static String doubleMD5EncodeLikeRemoteSvr(String src) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			// Unlike doubleMD5Encode, the second pass hashes the hex text of the first digest, not
			// its raw bytes, so the two give different results.
			String pass = Utility.byteArrayToHexString(md.digest(src.getBytes()));
			return Utility.byteArrayToHexString(md.digest(pass.getBytes()));
		} catch (Exception e) {
			return null;
		}
	}

}

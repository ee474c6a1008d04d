package com.zenriro.common.auth.util;

import java.security.MessageDigest;
import java.util.Arrays;

/** Stand-in for the in-house OAuth library's message checksum: MD5 over the message parts. */
public final class ChecksumUtil {

	private ChecksumUtil() {
	}

	public static byte[] compute(String content, String sdkVersion, String appPackage) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(String.valueOf(content).getBytes("UTF-8"));
			md.update(String.valueOf(sdkVersion).getBytes("UTF-8"));
			md.update(String.valueOf(appPackage).getBytes("UTF-8"));
			return md.digest();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static boolean matches(byte[] expected, byte[] actual) {
		return actual != null && Arrays.equals(expected, actual);
	}
}

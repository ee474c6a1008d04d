package com.cyvolio.analytics.utils;

import java.security.MessageDigest;

/** Stand-in for the in-house analytics library: MD5 as 32 lower-case hex digits. */
public final class DigestUtil {

	private DigestUtil() {
	}

	public static String digest(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

package com.cyvolio.common.commonutil;

/** Stand-in for the in-house common library's encoder: bytes as hex digits (upper case for 1, else lower). */
public final class Base64Util {

	private Base64Util() {
	}

	public static String encodeToHexString(byte[] data, int upper) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			sb.append(String.format(upper == 1 ? "%02X" : "%02x", b & 0xff));
		}
		return sb.toString();
	}
}

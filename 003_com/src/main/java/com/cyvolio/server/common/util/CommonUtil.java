/*
 * Byte-level helpers for the user-centre socket protocol: 4-byte big-endian integers, fixed-width
 * padded strings and hex output.
 */
package com.cyvolio.server.common.util;

/**
 * 用户中心socket协议的编码工具：4字节长度头(网络字节序)、定长字段
 */
public class CommonUtil {

	public static byte[] intToByteArray(int value) {
		// Big-endian: 0x01020304 becomes the bytes 01 02 03 04.
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
	}

	public static int byteArrayToInt(byte[] b) {
		// Each byte is masked with 0xff so negative bytes don't sign-extend. Needs at least four
		// bytes and reads only the first four.
		return ((b[0] & 0xff) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
	}

	/**
	 * 把串补足(或截断)到 len 个字符；null 当作空串。right 为 true 时在右边补 fill，否则在左边补
	 */
	public static String formatString(String str, int len, char fill, boolean right) {
		String s = str == null ? "" : str;
		if (s.length() >= len) {
			// Longer input is cut to its first len characters, so ("abcdef", 4) gives "abcd".
			// Shorter input is padded: ("ab", 4, '0', false) gives "00ab".
			return s.substring(0, len);
		}
		StringBuilder sb = new StringBuilder(len);
		if (right) {
			sb.append(s);
		}
		for (int i = s.length(); i < len; i++) {
			sb.append(fill);
		}
		if (!right) {
			sb.append(s);
		}
		return sb.toString();
	}

	public static String byteArrayToHexString(byte[] b) {
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			// Each byte becomes two lowercase hex digits, for example -1 gives "ff" and 10 gives
			// "0a".
			sb.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
		}
		return sb.toString();
	}
}

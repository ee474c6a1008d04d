/*
 * Hex-encodes bytes as two lowercase digits each; masking with 0xf after the shift makes byte -1
 * yield "ff".
 */
package com.cyvolio.server.register.util;

/**
 * 注册服务用的小工具
 */
public class Utility {

	/**
	 * 字节数组转小写十六进制串
	 */
	public static String byteArrayToHexString(byte[] b) {
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (byte x : b) {
			sb.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
		}
		return sb.toString();
	}
}

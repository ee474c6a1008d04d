/*
 * Formats bytes and throwables as compact text for logs.
 */
package com.cyvolio.util;

public final class StringHelper {

	private StringHelper() {
	}

	/**
	 * 字节数组的十六进制打印，每16字节一行
	 */
	public static String printHexString(byte[] bytes) {
		if (bytes == null) {
			return "null";
		}
		StringBuilder sb = new StringBuilder(bytes.length * 3 + bytes.length / 16 + 1);
		for (int i = 0; i < bytes.length; i++) {
			sb.append(Character.forDigit((bytes[i] >> 4) & 0xF, 16)).append(Character.forDigit(bytes[i] & 0xF, 16));
			// Every 16th byte ends its line with '\n', and the others are followed by a space; 17
			// bytes give one full line and then "hh \n".
			sb.append((i % 16 == 15) ? '\n' : ' ');
		}
		if (bytes.length % 16 != 0) {
			sb.append('\n');
		}
		return sb.toString();
	}

	/**
	 * 异常的简要描述：异常及其各层原因，各带首个栈帧
	 */
	public static String printThrowableSimple(Throwable ex) {
		StringBuilder sb = new StringBuilder();
		// Follows getCause until it is null or refers to itself, printing each throwable with its
		// top frame only.
		for (Throwable t = ex; t != null; t = (t.getCause() == t ? null : t.getCause())) {
			if (sb.length() > 0) {
				sb.append("\nCaused by: ");
			}
			sb.append(t);
			StackTraceElement[] st = t.getStackTrace();
			if (st != null && st.length > 0) {
				sb.append(" at ").append(st[0]);
			}
		}
		return sb.toString();
	}
}

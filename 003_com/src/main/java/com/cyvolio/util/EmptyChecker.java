/*
 * Treats a null array and a zero-length array alike as empty.
 */
package com.cyvolio.util;

public final class EmptyChecker {

	private EmptyChecker() {
	}

	public static boolean isNotEmpty(byte[] bytes) {
		return bytes != null && bytes.length > 0;
	}
}

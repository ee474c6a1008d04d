/*
 * Only Exception subclasses are swallowed by closeSilently; an Error thrown from close still
 * reaches the caller.
 */
package com.cyvolio.util;

import java.io.Closeable;

public final class CloseableHelper {

	private CloseableHelper() {
	}

	/**
	 * 关闭并忽略异常，null 忽略
	 */
	public static void closeSilently(Closeable closeable) {
		if (closeable == null) {
			return;
		}
		try {
			closeable.close();
		} catch (Exception e) {
			// ignore
		}
	}
}

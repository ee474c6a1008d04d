/*
 * Factory methods for slf4j loggers.
 */
package com.cyvolio.util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * slf4j 日志入口
 */
public final class Log {

	private Log() {
	}

	/**
	 * 以调用者的类名取日志
	 */
	public static Logger getLogger() {
		// Stack frame 0 is getLogger itself, so frame 1 is the calling class. Called from a static
		// field initializer, it yields the declaring class.
		return LoggerFactory.getLogger(new Throwable().getStackTrace()[1].getClassName());
	}

	public static Logger getLogger(Class<?> clazz) {
		return LoggerFactory.getLogger(clazz);
	}

	public static Logger getLogger(String name) {
		return LoggerFactory.getLogger(name);
	}
}

/*
 * Thin helper that looks up the single bean of a given type in a Spring context.
 */
package com.cyvolio.spring;

import org.springframework.context.ApplicationContext;

public final class BeanUtil {

	private BeanUtil() {
	}

	public static <T> T getTypedBean(ApplicationContext context, Class<T> type) {
		return context.getBean(type);
	}
}

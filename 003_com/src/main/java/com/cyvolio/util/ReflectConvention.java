/*
 * Finds a bean setter by naming convention through reflection.
 */
package com.cyvolio.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflectConvention {

	private ReflectConvention() {
	}

	/**
	 * 按 JavaBean 约定找字段的 setter(setXxx(paramType))，没有返回 null
	 */
	public static Method buildSetterMethod(Class<?> clazz, Field field, Class<?> paramType) {
		String name = field.getName();
		String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
		// Walks from clazz up through Object, matching the parameter type exactly.
		// getDeclaredMethod also finds private setters, hence setAccessible. For a field named url
		// it looks for setUrl.
		for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(setter, paramType);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// 查父类
			}
		}
		return null;
	}
}

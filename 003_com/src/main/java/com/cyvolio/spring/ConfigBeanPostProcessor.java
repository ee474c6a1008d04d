/*
 * Injects configuration into Spring beans in two phases. Before initialization it fills @Config
 * fields; after initialization it calls every @AfterConfig method, so those methods see the
 * configured values. Values come from getConfig and are converted to the field type by Spring's
 * SimpleTypeConverter.
 */
package com.cyvolio.spring;

import com.cyvolio.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Properties;

import org.slf4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.SimpleTypeConverter;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

/**
 * 给 bean 的 @Config 字段赋配置值，再调用其 @AfterConfig 方法。
 * 取值顺序：同名 Java 系统属性，其次构造时给的配置；都没有时字段保持默认值。
 * 数组字段的值以逗号分隔。
 */
public class ConfigBeanPostProcessor implements BeanPostProcessor {
	private static final Logger log = Log.getLogger();
	private final Properties config;

	public ConfigBeanPostProcessor(Properties config) {
		this.config = config;
	}

	public String getConfig(String key) {
		// A JVM system property overrides the Properties given to the constructor.
		String value = System.getProperty(key);
		return value != null ? value : config.getProperty(key);
	}

	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName) throws BeansException {
		SimpleTypeConverter converter = new SimpleTypeConverter();
		// getUserClass unwraps a CGLIB proxy subclass, and the loop climbs the superclasses so
		// inherited @Config fields are filled too.
		for (Class<?> c = ClassUtils.getUserClass(bean); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				Config cfg = field.getAnnotation(Config.class);
				if (cfg == null || Modifier.isStatic(field.getModifiers())) {
					continue;
				}
				String key = cfg.value().length() == 0 ? field.getName() : cfg.value();
				String value = getConfig(key);
				if (value == null) {
					continue;
				}
				Class<?> type = field.getType();
				// Arrays are split on commas, with tokens trimmed and empty ones dropped, so "a,
				// ,b" becomes {a, b}. A scalar String is kept as it is; other scalar types are
				// trimmed before conversion.
				Object converted = type.isArray() ? converter.convertIfNecessary(
						StringUtils.tokenizeToStringArray(value, ","), type) : converter.convertIfNecessary(
						type == String.class ? value : value.trim(), type);
				String name = field.getName();
				// Only a setter taking exactly the field type is used, searched through
				// superclasses; otherwise the field is written directly.
				Method setter = ReflectionUtils.findMethod(c,
						"set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), type);
				if (setter != null) {
					ReflectionUtils.makeAccessible(setter);
					ReflectionUtils.invokeMethod(setter, bean, converted);
				} else {
					ReflectionUtils.makeAccessible(field);
					ReflectionUtils.setField(field, bean, converted);
				}
				log.info("@Config {}.{}={}", c.getSimpleName(), name, value);
			}
		}
		return bean;
	}

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName) throws BeansException {
		// Includes inherited methods, each listed once; every method found is invoked with no
		// arguments.
		for (Method m : ReflectionUtils.getUniqueDeclaredMethods(ClassUtils.getUserClass(bean))) {
			if (m.isAnnotationPresent(AfterConfig.class)) {
				ReflectionUtils.makeAccessible(m);
				ReflectionUtils.invokeMethod(m, bean);
			}
		}
		return bean;
	}
}

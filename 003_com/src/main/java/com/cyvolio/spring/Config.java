/*
 * Read at runtime by ConfigBeanPostProcessor, which skips static fields and leaves the field
 * unchanged when no value is found.
 */
package com.cyvolio.spring;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注 bean 字段从配置取值。value 为配置 key，为空时用字段名。
 * 字段有 setXxx 时通过 setter 赋值。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Config {
	String value() default "";

	boolean resetable() default false;
}

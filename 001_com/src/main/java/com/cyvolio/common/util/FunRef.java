/*
 * Runtime-retained annotation for types, carrying one required string value that can be read
 * through reflection.
 */
package com.cyvolio.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标在 managed bean 上，指明它对应的功能编号（functions.funcno），权限按此编号检查
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FunRef {
	String value();
}

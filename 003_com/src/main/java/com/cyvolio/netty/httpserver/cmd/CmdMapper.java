/*
 * Marks a command method with the request path it serves. It is kept at runtime so the mapping can
 * be read by reflection while the server runs.
 */
package com.cyvolio.netty.httpserver.cmd;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 把 bean 的方法 Object xxx(XLHttpRequest, XLHttpResponse) 映射到请求路径，如 "/monitor.do"
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CmdMapper {
	String value();
}

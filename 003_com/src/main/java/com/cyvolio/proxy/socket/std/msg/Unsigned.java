package com.cyvolio.proxy.socket.std.msg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 无符号整数字段：线上是窄一档的无符号数，int 字段占 2 字节、long 占 4、short 占 1(数组字段指其元素)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Unsigned {
}

package com.cyvolio.proxy.socket.std.msg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标在头的字段上：此字段及其后的字段不属公共头，随内容一起(可加密)发送
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HeaderContentSplit {
}

package com.cyvolio.netty.soaserver.cmd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记异步 SOA 方法：调用方不等远程应答，调用交给后台线程发送，返回 null
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CmdSOAMethodAsyn {
}

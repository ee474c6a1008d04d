package com.cyvolio.netty.soaserver.cmd.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记 SOA 服务接口：只有带此标记的接口才能由 SOAClientFactory 生成远程调用代理
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CmdSOAInterface {
}

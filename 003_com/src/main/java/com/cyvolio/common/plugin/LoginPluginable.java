/*
 * Single no-argument callback for login plugins, returning a navigation string.
 */
package com.cyvolio.common.plugin;

/**
 * 登录插件：各业务在登录成功后要做的事，经 ServiceLoader（META-INF/services）登记；
 * run 返回非 null 时作为登录的导航结果，抛出异常则登录失败并显示其消息
 */
public interface LoginPluginable {

	String run();
}

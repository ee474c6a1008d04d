/*
 * Holds one process-wide IFacade, built while this class initializes; the JVM runs that once and
 * thread-safely, and any failure there surfaces as ExceptionInInitializerError.
 */
package com.cyvolio.niux.data.gateway.facade;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	/**
	 * 首次使用时加载 Spring 配置并取 facadeProxy；数据源从 JNDI java:comp/env/jdbc/gateway 取，
	 * 在第一次访问数据库时才查找，所以服务启动时先绑定连接池即可。
	 */
	public final static IFacade INSTANCE =
	    (IFacade)new ClassPathXmlApplicationContext("com/cyvolio/niux/data/gateway/xml/applicationContext.xml").getBean("facadeProxy");

}

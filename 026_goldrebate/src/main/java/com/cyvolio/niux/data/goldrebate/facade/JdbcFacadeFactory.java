/*
 * Builds a Spring context from two classpath XML files when the class loads and exposes its
 * goldrebateFacade bean as the shared IFacade.
 */
package com.cyvolio.niux.data.goldrebate.facade;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/***
 * 从Spring配置中加载的门面实例
 */
public class JdbcFacadeFactory {

	public static final IFacade INSTANCE = (IFacade) new ClassPathXmlApplicationContext(
			"com/cyvolio/niux/data/goldrebate/xml/jdbc.xml",
			"com/cyvolio/niux/data/goldrebate/xml/applicationContext.xml").getBean("goldrebateFacade");
}

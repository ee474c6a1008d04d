/*
 * Builds the coin module's Spring context once and exposes its Facade bean.
 */
package com.cyvolio.niux.data.coin.facade;

import com.xunyi.ApplicationHelper;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Jdbc的模块对象获取.
 */
public class JdbcFacadeFactory {
	/**
	 * Runs at class initialization: ${env} selects the jdbc_ file, and a failure surfaces as
	 * ExceptionInInitializerError on first use.
	 */
	public static final IFacade INSTANCE = (IFacade) new ClassPathXmlApplicationContext(ApplicationHelper.environment
			.resolvePlaceholders("com/cyvolio/niux/data/coin/xml/jdbc_${env}.xml"), "com/cyvolio/niux/data/coin/xml/applicationContext.xml")
			.getBean("Facade");
    
}

/*
 * Creates the Spring context from two XML files once, when the class loads, and exposes its
 * "Facade" bean as a shared IFacade. Callers read INSTANCE directly; there is no other state and
 * no way to reload it.
 */
package com.cyvolio.niux.data.currency.facade;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	
	/**
	 * Built once when the class first loads; a failure in the Spring context makes class
	 * initialization fail and leaves the factory unusable.
	 */
	public static final IFacade INSTANCE;
	static {
		// 使用 spring 的IoC初始化构建所有 bean
		String[] appContexts = { "com/cyvolio/niux/data/currency/xml/jdbc.xml",
				"com/cyvolio/niux/data/currency/xml/applicationContext.xml" };
		// The jdbc config is listed first, before the application context file.
		ClassPathXmlApplicationContext appCtx = new ClassPathXmlApplicationContext(appContexts);
		// The bean id "Facade" must exist in these XML files and implement IFacade, or the cast
		// fails at load.
		INSTANCE = (IFacade) appCtx.getBean("Facade");
	}
}

/*
 * Creates one Spring context from a classpath XML file at class load and publishes its facadeProxy
 * bean as the shared IFacade.
 */
package com.cyvolio.niux.data.game.facade;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	
	/**
	 * A failure while loading the context or casting the bean aborts class initialization.
	 */
	public static final IFacade INSTANCE = createFacadeProxy();
	
	private static IFacade createFacadeProxy() {
		IFacade result = null;
		ApplicationContext ctx=new ClassPathXmlApplicationContext("com/cyvolio/niux/data/game/xml/applicationContext.xml");
		result = (IFacade) ctx.getBean("facadeProxy");
		return result;
	}
	
}

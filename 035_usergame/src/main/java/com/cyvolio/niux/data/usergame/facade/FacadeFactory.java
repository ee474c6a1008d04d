/*
 * Builds one shared IFacade at class initialization by loading the classpath Spring XML context
 * and casting its facadeProxy bean; a load failure fails class initialization.
 */
package com.cyvolio.niux.data.usergame.facade;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	public static final IFacade INSTANCE;
	
	static{
		ApplicationContext applicationContext = new ClassPathXmlApplicationContext("com/cyvolio/niux/data/usergame/xml/applicationContext.xml");
		INSTANCE = (IFacade)applicationContext.getBean("facadeProxy");
	}			
}

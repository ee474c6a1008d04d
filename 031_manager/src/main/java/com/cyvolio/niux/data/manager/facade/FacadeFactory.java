/*
 * Loads a Spring context from a classpath XML file once, when the class is first initialized, and
 * publishes its facadeProxy bean as an IFacade.
 */
package com.cyvolio.niux.data.manager.facade;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	public final static IFacade INSTANCE = 
	    (IFacade)new ClassPathXmlApplicationContext("com/cyvolio/niux/data/manager/xml/applicationContext.xml").getBean("facadeProxy");
	
}

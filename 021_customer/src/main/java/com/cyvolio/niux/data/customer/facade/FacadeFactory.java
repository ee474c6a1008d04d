/*
 * Loads the Spring context from the classpath XML once, during class initialization, and publishes
 * its customerFacade bean as the shared IFacade instance.
 */
package com.cyvolio.niux.data.customer.facade;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	
	public static final IFacade INSTANCE;

	static {
		ClassPathXmlApplicationContext context = 
				new ClassPathXmlApplicationContext(new String[]{"com/cyvolio/niux/data/customer/xml/applicationContext.xml"});
		// A failed context load or a missing bean throws during static initialization, which makes
		// FacadeFactory unusable.
		INSTANCE = (IFacade) context.getBean("customerFacade");
	}
	
	
}

/*
 * Holds one IFacade, the newGiftFacade bean from a Spring XML context built once when this class
 * initialises.
 */
package com.cyvolio.niux.data.newGift.facade;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	public static final IFacade INSTANCE = (IFacade) new ClassPathXmlApplicationContext("com/cyvolio/niux/data/newGift/xml/applicationContext.xml").getBean("newGiftFacade");
}

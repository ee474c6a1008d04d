/*
 * Builds the bonus module's Spring context from two XML files, jdbc.xml listed first, in a static
 * initializer. Only the facade bean is kept; the context reference lives in a local variable, so
 * every caller shares that one facade instance.
 */
package com.cyvolio.niux.data.bonus.facade;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Holds one process-wide facade built when the class is first loaded.
 */
public class FacadeFactory {
	public final static IFacade INSTANCE;

	static {
		// Both XML files must be on the classpath; if startup fails here, the class fails to
		// initialize and every later use of the class fails.
		ApplicationContext context = new ClassPathXmlApplicationContext(
				new String[] { "com/cyvolio/niux/data/bonus/xml/jdbc.xml",
						"com/cyvolio/niux/data/bonus/xml/applicationContext.xml" });
		// The bean must be named "Facade" and must implement IFacade, or the cast fails at load
		// time.
		INSTANCE = (IFacade) context.getBean("Facade");
	}

}

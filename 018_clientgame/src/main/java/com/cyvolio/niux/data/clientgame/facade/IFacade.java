/*
 * Combines the three pay-detail business interfaces with getters for the shared BaseSo and
 * BoFactory.
 */
package com.cyvolio.niux.data.clientgame.facade;

import com.cyvolio.niux.data.clientgame.bo.BaseSo;
import com.cyvolio.niux.data.clientgame.bo.BoFactory;
import com.cyvolio.niux.data.clientgame.bo.IPayDetailBo;
import com.cyvolio.niux.data.clientgame.bo.IPayDetailOKBo;
import com.cyvolio.niux.data.clientgame.bo.IPayDetailOKHistoryBo;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public interface IFacade extends IPayDetailBo,IPayDetailOKBo,IPayDetailOKHistoryBo {
	/**
	 * Built on first read of INSTANCE by loading the Spring XML context from the classpath and
	 * casting its Facade bean; any failure aborts the interface's initialization.
	 */
	public static final IFacade INSTANCE = 
		(IFacade)new ClassPathXmlApplicationContext("com/cyvolio/niux/data/clientgame/xml/applicationContext.xml").getBean("Facade");
	
	public BaseSo getBaseSo();
	public BoFactory getBoFactory();
}

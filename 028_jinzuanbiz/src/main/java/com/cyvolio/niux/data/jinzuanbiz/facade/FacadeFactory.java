/*
 * Builds one shared IFacade when the class is first loaded, by starting a Spring XML application
 * context and taking its JinZuanBizFacade bean. A key read from the jnditype resource bundle picks
 * the data-source XML that is loaded together with every appContext-*.xml found on the classpath:
 * tomcat, jdbc, or springjndi for any other value.
 */
package com.cyvolio.niux.data.jinzuanbiz.facade;

import java.util.ResourceBundle;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class FacadeFactory {
	/**
	 * Public and not final, so callers read it directly; only the static block below assigns it.
	 */
	public static IFacade INSTANCE;
	static {
		// An exception thrown in this block makes class initialization fail, so INSTANCE is never
		// set.
		String jndiTypeContent =  getJndiType();
		if ("tomcat".equals(jndiTypeContent)) {
			INSTANCE = (IFacade) new ClassPathXmlApplicationContext(new String[] {
					"classpath:com/cyvolio/niux/data/jinzuanbiz/xml/tomcatjndi.xml",
					"classpath*:com/cyvolio/niux/data/jinzuanbiz/xml/appContext-*.xml"})
			.getBean("JinZuanBizFacade");
		}else if ("jdbc".equals(jndiTypeContent)) {
			INSTANCE = (IFacade) new ClassPathXmlApplicationContext(new String[] {
					"classpath:com/cyvolio/niux/data/jinzuanbiz/xml/jdbc.xml",
					"classpath*:com/cyvolio/niux/data/jinzuanbiz/xml/appContext-*.xml"})
			.getBean("JinZuanBizFacade");
		} else {
			// Fallback for every other value, including the empty string returned when the bundle
			// or key cannot be read.
			INSTANCE = (IFacade) new ClassPathXmlApplicationContext(new String[] {
					"classpath:com/cyvolio/niux/data/jinzuanbiz/xml/springjndi.xml",
					"classpath*:com/cyvolio/niux/data/jinzuanbiz/xml/appContext-*.xml"})
			.getBean("JinZuanBizFacade");
		}
	}
	
	// 获取jndiType内容（为空时返回""）
	private static String getJndiType() {
		try {
			// Trimmed and lower-cased, so " Tomcat " still matches "tomcat".
			String jndiTypeContent = ResourceBundle.getBundle("jnditype").getString("xlniuxdata_jinzuanbiz_jndi_type");
			return jndiTypeContent == null ? "" : jndiTypeContent.trim().toLowerCase();
		} 
		catch(Exception e) {
			// Any failure, such as a missing bundle or key, gives "", which sends the static block
			// to the springjndi branch.
			return "";
		}
	}
}

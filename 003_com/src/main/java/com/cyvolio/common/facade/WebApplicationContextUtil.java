/*
 * Holds the Spring web context that IFacadeCommon.INSTANCE checks once before falling back to
 * classpath XML.
 */
package com.cyvolio.common.facade;

import org.springframework.web.context.WebApplicationContext;

/**
 * 从servlet中获取webApplicationContext的辅助工具类，以便在servlet中调用Spring的fatory类
 */
public class WebApplicationContextUtil {
	public static WebApplicationContext webApplicationContext=null;
}

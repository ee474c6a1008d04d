/*
 * Base for business classes, giving a commons-logging logger, a current-time string and tests for
 * null or empty strings.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.StringTools;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 业务层基础类
 */
public abstract class BaseBo {

	/**
	 * The logger is named after BaseBo, not after the subclass, in every subclass.
	 */
	protected Log logger = LogFactory.getLog(BaseBo.class);
	
	/**
	 * SimpleDateFormat is not thread-safe, so now locks on this shared instance while formatting;
	 * the result is a 24-hour time in the given pattern.
	 */
	private final static DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	protected static String now(){
		synchronized (df) {
			return df.format(new Date());
		}
	}

	protected boolean isEmpty(String str){
		return StringTools.isEmpty(str);
	}
	
	protected boolean isNotEmpty(String str){
		return !isEmpty(str);
	}
}

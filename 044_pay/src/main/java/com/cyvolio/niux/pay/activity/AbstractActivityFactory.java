/*
 * Maps an actNo to a handler class name by upper-casing its first letter and appending
 * ActivityBizImpl, so "vipsell" becomes "VipsellActivityBizImpl"; an empty actNo yields null.
 */
package com.cyvolio.niux.pay.activity;

import com.cyvolio.util.StringTools;

public abstract class AbstractActivityFactory implements IActivityFactory {

	public abstract IActivityBiz getIActivityBiz(String actNo);
	
	//根据actno，获取对应的活动处理类名
	protected String getActivityClassName(String actNo){
		if(StringTools.isEmpty(actNo)){
			return null;
		}
		String frist=actNo.substring(0, 1).toUpperCase();         
		String others=actNo.substring(1);    
		StringBuffer classNameBuff = new StringBuffer().append(frist).append(others).append("ActivityBizImpl");
		return classNameBuff.toString();
	}

}

/*
 * Static helpers that look up account details through UserUtility, each returning a default (empty
 * string, null or false) when the user id is blank.
 */
package com.cyvolio.niux.data.currency.util;

import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.channel.vo.BindMobile;

import org.apache.commons.lang.StringUtils;

public class AccountUtil {
	
	/**
	 * 根据userId获取迅雷用户名
	 */
	public static String getUserNameByUserId(String userId) {
		String userName = "";
		if (StringUtils.isNotBlank(userId)) {
			// ExceptionInInitializerError is an Error, not an Exception, so it needs its own
			// catch; any failure leaves the empty-string default.
			try {
				userName = UserUtility.getUserNameByUserId(userId);
			} catch (ExceptionInInitializerError e) {
			} catch (Exception e) {
			}
		}
		
		return userName;
	}
	
	/**
	 * 根据userId获取安全手机号
	 */
	public static String getSafeMobile(String userId) {
		String mobile = null;
		if (StringUtils.isNotBlank(userId)) {
			BindMobile bindMobile = UserUtility.getBindMobileByUserid(userId);
			// A bound mobile that isBand reports as false still yields null.
			if (bindMobile != null && bindMobile.isBand()) {
				mobile = bindMobile.getMobile();
			}
		}
		return mobile;
	}
	
	/**
	 * 判断用户类型是否是迅雷账户
	 */
	public static boolean isXunLeiAccount(String userId) {
	    boolean result = false;
	    if (StringUtils.isNotBlank(userId)) {
	      // Unlike getUserNameByUserId, exceptions from this lookup reach the caller.
	      String userName = UserUtility.getUserNameByUserId(userId);
	      if (StringUtils.isNotBlank(userName)) {
	        result = true;
	      }
	    }
	    return result;
	  }
	
}

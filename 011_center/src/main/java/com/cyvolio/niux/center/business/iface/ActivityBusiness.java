package com.cyvolio.niux.center.business.iface;

import java.util.Map;

/**
 * 普通的一些注册活动接口
 *
 */
public interface ActivityBusiness {

	/**
	 * 活动具体业务
	 */
	Map<String, Object> doBusiness(Map<String, Object> paramMap);
	
}

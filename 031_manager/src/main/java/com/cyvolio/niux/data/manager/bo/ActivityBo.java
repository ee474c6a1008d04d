/*
 * Declares the topic activity service: update and add throw on invalid input, add returns an
 * Activity, and lookups go by activity number or by a paged filter.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.manager.vo.Activity;

public interface ActivityBo {
	/**
	 * 更新专题活动
	 * @param activity
	 * @throws Exception
	 */
	public void updateActivity(Activity activity) throws Exception;
	
	/**
	 * 新增专题活动
	 * @param activity
	 * @throws Exception
	 */
	public Activity addActivity(Activity activity) throws Exception;
	
	public  Activity queryActivityById(String actNo);
	
	public Sheet<Activity> queryActivities(Activity activity,PagedFliper page);

}

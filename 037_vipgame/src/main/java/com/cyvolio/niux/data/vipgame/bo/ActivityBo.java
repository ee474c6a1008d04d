/*
 * Declares the Activity service: insert, update, delete and count, plus lookups by example object
 * with or without a Page, by numeric id and by actno string.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.Activity;

import java.util.List;

public interface ActivityBo {
	public void insert(Activity activity);
	public void delete(long activityId);
	public void update(Activity activity);
	public int count(Activity activity);
	public List<Activity> find(Activity activity,Page page);
	public List<Activity> find(Activity activity);
	public Activity find(long activityId);
	public Activity findByActno(String actno); 
	/**
	 * 获得积分商城活动信息
	 * @param ac
	 * @return
	 */
	public List<Activity> getJiFenShopActivity(Class<Activity> ac);
}

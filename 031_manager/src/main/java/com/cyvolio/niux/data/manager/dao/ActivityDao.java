/*
 * Declares the paged activity query on top of the shared by-key read, insert and update inherited
 * from BaseDao.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.manager.vo.Activity;

/**
 * 专题活动表 activity
 */
public interface ActivityDao extends BaseDao {
	public Sheet<Activity> queryActivities(Activity activity, PagedFliper fliper);
}

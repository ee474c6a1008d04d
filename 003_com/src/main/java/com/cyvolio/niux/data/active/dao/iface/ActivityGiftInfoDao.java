/*
 * Declares the data-access contract for activity gift rows: template lookup with paging,
 * single-row lookup, update by id, raw SQL queries, and a per-activity ranking of gifts by usage.
 */
package com.cyvolio.niux.data.active.dao.iface;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;

import java.util.List;

public interface ActivityGiftInfoDao {
	
	public List<ActivityGiftInfo> findObjects(ActivityGiftInfo queryObject, Page page);
	
	public ActivityGiftInfo findByObject(ActivityGiftInfo queryObject);
	
	public void updateObjectById(ActivityGiftInfo updateObject);
	
	public List<ActivityGiftInfo> executeQuery(String sql, List values);
	
	public List<ActivityGiftInfo> getRankingJinZuanPackageTaked(String actNo, int limit);
}

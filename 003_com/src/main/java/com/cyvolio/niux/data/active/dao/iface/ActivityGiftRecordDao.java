/*
 * Adds to the base DAO a newest-first gift record query per activity and a list of distinct
 * activity numbers.
 */
package com.cyvolio.niux.data.active.dao.iface;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;

import java.util.List;

public interface ActivityGiftRecordDao extends BaseDao {

	public List<ActivityGiftRecord> getGiftRecords(String actNo, String moduleId, int limit);
	
	public List<String> getAllDistinctActNo();
}

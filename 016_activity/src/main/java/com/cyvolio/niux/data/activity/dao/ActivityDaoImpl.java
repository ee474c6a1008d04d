/*
 * Runs title searches over undeleted activities through BaseDaoImpl.executeQuery. One
 * from/where/order clause is shared by a short actno,title list and a fuller list that adds link
 * and photo.
 */
package com.cyvolio.niux.data.activity.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.activity.dto.ActivityDTO;
import com.cyvolio.niux.data.activity.dto.ActivitySummaryDTO;
import com.cyvolio.niux.data.activity.vo.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 按关键字查未删除（deleteStatus=0）的活动，名称包含关键字即匹配；
 * 已上线D、终止E、失败F 的排在前面按结束时间降序，其余按开始时间升序。
 * 没有调用方的查询未实现。
 */
public class ActivityDaoImpl extends BaseDaoImpl implements ActivityDao {

	/**
	 * Example: rows in D, E or F come first, latest endtime first. For other statuses the second
	 * key is null, so they follow sorted by starttime ascending.
	 */
	private static final String WHERE_KEYWORD = " from activity where deleteStatus=0 and title like ?"
			+ " order by case when actstatus in ('D','E','F') then 0 else 1 end,"
			+ " case when actstatus in ('D','E','F') then endtime end desc, starttime";

	/**
	 * 第二个参数是最多返回的条数（中心的 /game/queryActivitys.do 传 4），不大于0时不限
	 */
	@Override
	public List<Activity> queryActivitys(String keyWord, int limit) {
		List<Object> params = new ArrayList<Object>();
		// Wrapped in % for a contains match; a % or _ inside keyWord also acts as a wildcard.
		params.add("%" + keyWord + "%");
		String sql = "select actno,title" + WHERE_KEYWORD;
		// The limit is bound as a parameter after the order by, so it cuts the already sorted
		// list; 4 returns the first four matches.
		if (limit > 0) {
			sql += " limit ?";
			params.add(limit);
		}
		return executeQuery(Activity.class, sql, params);
	}

	@Override
	public List<ActivityDTO> queryActivitysByKeyWord(String keyWord) {
		List<Object> params = new ArrayList<Object>();
		params.add("%" + keyWord + "%");
		// picUrl comes back under the name photo; all rows use the same filter and order as
		// queryActivitys.
		return executeQuery(ActivityDTO.class, "select actno,title,link,picUrl as photo" + WHERE_KEYWORD, params);
	}

	@Override
	public List<ActivityDTO> getActivityPhotoInfoList(String actno, int photoType) {
		throw new UnsupportedOperationException("getActivityPhotoInfoList");
	}

	@Override
	public List<Activity> getAllActivityList(int deleteStatus) {
		throw new UnsupportedOperationException("getAllActivityList");
	}

	@Override
	public List<ActivitySummaryDTO> getActivitySummaryList(Activity act, int pageNo, int pageSize) {
		throw new UnsupportedOperationException("getActivitySummaryList");
	}

}

/*
 * Business layer for activity queries; it forwards each call unchanged to the ActivityDao it is
 * given.
 */
package com.cyvolio.niux.data.activity.bo;

import com.cyvolio.niux.data.activity.dao.ActivityDao;
import com.cyvolio.niux.data.activity.dto.ActivityDTO;
import com.cyvolio.niux.data.activity.dto.ActivitySummaryDTO;
import com.cyvolio.niux.data.activity.vo.Activity;

import java.util.List;

/**
 * 活动查询交给 ActivityDao
 */
public class ActivityBoImpl implements ActivityBo {

	/**
	 * Must be set through setActivityDao before any query; if it is left null, every delegating
	 * method throws NullPointerException.
	 */
	private ActivityDao activityDao;

	public void setActivityDao(ActivityDao activityDao) {
		this.activityDao = activityDao;
	}

	@Override
	public List<ActivityDTO> getActivityPhotoInfoList(String gameid) {
		throw new UnsupportedOperationException("getActivityPhotoInfoList");
	}

	@Override
	public List<ActivityDTO> getActivityPhotoInfoList(String actno, int photoType) {
		return activityDao.getActivityPhotoInfoList(actno, photoType);
	}

	@Override
	public List<Activity> getAllActivityList(int deleteStatus) {
		return activityDao.getAllActivityList(deleteStatus);
	}

	@Override
	public List<Activity> queryActivitys(String group, int limit) {
		// group reaches the DAO as its keyword: a title substring, with a limit of 0 or below
		// meaning no cap.
		return activityDao.queryActivitys(group, limit);
	}

	@Override
	public List<ActivityDTO> queryActivitysByKeyWord(String keyWord) {
		// Returns link and photo as well as actno and title for each match.
		return activityDao.queryActivitysByKeyWord(keyWord);
	}

	@Override
	public List<ActivitySummaryDTO> getActivitySummaryList(Activity act, int pageNo, int pageSize) {
		return activityDao.getActivitySummaryList(act, pageNo, pageSize);
	}

}

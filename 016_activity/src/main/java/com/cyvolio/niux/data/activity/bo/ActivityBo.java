/*
 * Declares the activity queries meant for multi-table and complex SQL work: photo lists by game id
 * or by activity number and photo type, activity lists filtered by delete status, group or
 * keyword, and paged summaries.
 */
package com.cyvolio.niux.data.activity.bo;

import com.cyvolio.niux.data.activity.dto.ActivityDTO;
import com.cyvolio.niux.data.activity.dto.ActivitySummaryDTO;
import com.cyvolio.niux.data.activity.vo.Activity;

import java.util.List;

/**
 * 这里属于业务逻辑层 主要用于存放多表业务操作和复杂sql操作
 */
public interface ActivityBo {

	List<ActivityDTO> getActivityPhotoInfoList(String gameid);

	List<ActivityDTO> getActivityPhotoInfoList(String actno, int photoType);

	List<Activity> getAllActivityList(int deleteStatus);

	List<Activity> queryActivitys(String group, int deleteStatus);

	List<ActivityDTO> queryActivitysByKeyWord(String keyWord);

	List<ActivitySummaryDTO> getActivitySummaryList(Activity act, int pageNo, int pageSize);

}

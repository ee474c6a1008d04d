package com.cyvolio.niux.data.activity.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.activity.dto.ActivityDTO;
import com.cyvolio.niux.data.activity.dto.ActivitySummaryDTO;
import com.cyvolio.niux.data.activity.vo.Activity;

import java.util.List;

/**
 * Adds activity queries on top of the generic BaseDao operations.
 */
public interface ActivityDao extends BaseDao {

	/**
	 * 获取活动图片列表
	 */
	List<ActivityDTO> getActivityPhotoInfoList(String actno, int photoType);

	/**
	 * 1.删除模块S 2.待上线A 3.进行中B 4.暂停C 5.已上线D 6.终止E 7.失败F 8.终止前邮件通知J
	 * 获取所有模块信息 已上线、已终止、失败的模块按照结束时间降序排列，其余的活动按照时间升序排列 deleteStatus>0
	 */
	List<Activity> getAllActivityList(int deleteStatus);

	/**
	 * 1.删除模块S 2.待上线A 3.进行中B 4.暂停C 5.已上线D 6.终止E 7.失败F 8.终止前邮件通知J
	 * 根据关键字获取模块信息 已上线、已终止、失败的模块按照结束时间降序排列，其余的活动按照时间升序排列
	 */
	List<ActivityDTO> queryActivitysByKeyWord(String keyWord);
	
	/**
	 * 1.删除模块S 2.待上线A 3.进行中B 4.暂停C 5.已上线D 6.终止E 7.失败F 8.终止前邮件通知J
	 * 根据条件获取模块信息 已上线、已终止、失败的模块按照结束时间降序排列，其余的活动按照时间升序排列 deleteStatus=0
	 */
	List<Activity> queryActivitys(String keyWord, int deleteStatus);

	/**
	 * Filters by the fields of act and pages with pageNo and pageSize. The numbering base is left
	 * to the implementation.
	 */
	List<ActivitySummaryDTO> getActivitySummaryList(Activity act, int pageNo, int pageSize);

}

package com.cyvolio.niux.data.currency.bo;

import com.cyvolio.niux.data.currency.vo.ActivityNotice;
import com.cyvolio.niux.data.currency.vo.args.ActivityNoticeArg;

import java.util.List;

/**
 * 活动管理
 */
public interface IActivityBo {

	/**
	 * 新增/修改活动公告
	 * @param activityNotice
	 * @return ActivityNotice
	 */
	public ActivityNotice insertUpdateActivityNotice(ActivityNotice activityNotice);

	/**
	 * 查询活动公告信息
	 * @param arg
	 * @return List<ActivityNotice>
	 */
	public List<ActivityNotice> findActivityNotice(ActivityNoticeArg arg);

	/**
	 * 查询活动公告信息数量
	 * @param arg
	 * @return int
	 */
	public int countActivityNotice(ActivityNoticeArg arg);

	/**
	 * 获取活动公告记录
	 * @param noticeId
	 * @return ActivityNotice
	 */
	public ActivityNotice getActivityNotice(String noticeId);

}

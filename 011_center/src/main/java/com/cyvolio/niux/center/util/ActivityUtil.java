/*
 * Looks up an activity by its number through the facade and turns its start and end times into a
 * status code.
 */
package com.cyvolio.niux.center.util;

import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.Activity;

import java.text.ParseException;
import java.util.Date;

public class ActivityUtil {

	/**
	 * 2: 活动已结束 1：活动进行中 0：活动准备中
	 */
	public static int getActStatus(String actno) {		
		Activity activity = getActivityByActNo(actno);
		// An unknown activity number is an error, not a status.
		if(activity == null)
			throw new IllegalArgumentException("没有对应的活动编号"+actno);
		
		Date startDate = null;
		Date endDate = null;
		try {
			startDate = DateUtil.parseByDefault(activity.getStarttime());
			endDate = DateUtil.parseByDefault(activity.getEndtime());
		} catch (ParseException e) {
			throw new RuntimeException(activity.getStarttime() + "解析异常", e);
		}
		
		Date now = new Date();
		
		// The time checks override the stored status: a start later than now gives 0 and an end
		// earlier than now gives 2. Only between them, boundaries included, is the stored
		// actstatus parsed and returned.
		if(startDate.after(now)) {
			return 0;
		}else {
			if(endDate.before(now))
				return 2;
		}
		
		return Integer.parseInt(activity.getActstatus());
	}
	
	public static Activity getActivityByActNo(String actno) {		
		return FacadeFactory.INSTANCE.getActivityBo().findByActno(actno);
	}
}

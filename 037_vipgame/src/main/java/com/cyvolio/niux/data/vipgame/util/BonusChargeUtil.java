/*
 * Derives a 0/1 flag from an ITimeLimitVo's start and end time strings, which is 1 only when
 * DateUtil reports the current time inside that range.
 */
package com.cyvolio.niux.data.vipgame.util;

import com.cyvolio.niux.data.vipgame.vo.bonus.ITimeLimitVo;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;

import org.apache.commons.lang.StringUtils;

public class BonusChargeUtil {

	public static Integer getIsTimeLimit(ITimeLimitVo bpc) {
		Integer isTimeLimit = 0;
		// An empty or null start or end string means there is no window, so the flag is 0.
		if (StringUtils.isEmpty(bpc.getStartTime()) || StringUtils.isEmpty(bpc.getValdateTime())) {
			isTimeLimit = 0;
		} else {
			try {
				if(DateUtil.isCurTimeInRange(bpc.getStartTime(), bpc.getValdateTime())) {
					isTimeLimit = 1;
				} else {
					isTimeLimit = 0;
				}
			} catch (Exception e) {
				// A failed check leaves the flag at its initial 0.
				e.printStackTrace();
			} 
		}
		return isTimeLimit;
	}
	
}

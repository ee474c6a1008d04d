/*
 * Looks up a user's membership row and judges it. getMemberShip parses the string id into a long
 * before querying, so a non-numeric id throws NumberFormatException; a null result means not a
 * member.
 */
package com.cyvolio.niux.jinzuan.service;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.util.DateUtil;

public class JinZuanService {
	
	public MemberShip getMemberShip(String userId) {
		Long uid = Long.parseLong(userId);
		MemberShip query = new MemberShip();
		query.setUserId(uid);
		MemberShip memberShip = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		return memberShip;
	}
	
	public boolean isJinzuanMembership(MemberShip memberShip) {
		
		if (memberShip == null) {
			return false;
		}
		return true;
	}
	
	public boolean isJinzuanExpire(MemberShip memberShip) throws Exception {
		String memberEndTime = memberShip.getMemberExpireDate();
		// Counts as expired only when the end date fails DateUtil.compareTime against today and
		// the experience date is empty or also fails. A passing experience date keeps the member
		// active.
		if (!DateUtil.compareTime(memberEndTime, DateUtil.getNowDay())) {
			String experienceDate = memberShip.getExperienceDate();
			if (StringTools.isEmpty(experienceDate) || !DateUtil.compareTime(experienceDate, DateUtil.getNowDay())) {
				return true;	
			}
		}

		return false;
	}
	
}

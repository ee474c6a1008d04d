/*
 * Tracks which growth-duty levels a user has claimed, stored as GrowDutyReceiveInfo rows keyed by
 * user id and jinzuan level. getGrowDutyReceiveInfo loads all of a user's rows and turns them into
 * a fixed seven-entry status list. isReceivedDuty checks one level, and recordDutyInfo writes a
 * claim stamped with the current time. The class holds no state; every call goes to the shared
 * base service.
 */
package com.cyvolio.niux.jinzuan.service;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.GrowDutyReceiveInfo;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrowDutyReceiveInfoService {
	public List<Map<String,Object>> getGrowDutyReceiveInfo(String userId) {
		List<Map<String,Object>> result = new ArrayList<Map<String,Object>>();
		GrowDutyReceiveInfo query = new GrowDutyReceiveInfo();
		query.setUserId(userId);
		List<GrowDutyReceiveInfo> receiveInfoLists = FacadeFactory.INSTANCE.getBaseSo().findObjects(query, new Page());
		
		// Levels 1 through 7 are always listed, even when the user has no rows. For example, rows
		// for levels 2 and 5 give status 1 at those two entries and 0 at the other five.
		for (Integer i = 1; i <= 7; i++) {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("status",getReceiveStatus(receiveInfoLists, i));
			map.put("level", i);
			result.add(map);
		}
		return result;
	}
	
	public boolean isReceivedDuty(String userId,Integer jinzuanLevel) {
		GrowDutyReceiveInfo query = new GrowDutyReceiveInfo();
		query.setUserId(userId);
		query.setJinzuanLevel(jinzuanLevel);
		GrowDutyReceiveInfo receiveInfo = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
		if (receiveInfo == null) {
			return false;
		}else {
			return true;
		}
		
	}
	public void recordDutyInfo(String userId,Integer jinzuanLevel) {
		GrowDutyReceiveInfo receiveInfo = new GrowDutyReceiveInfo();
		receiveInfo.setUserId(userId);
		receiveInfo.setJinzuanLevel(jinzuanLevel);
		receiveInfo.setRecordTime(DateUtil.getNowTime());
		FacadeFactory.INSTANCE.getBaseSo().addObject(receiveInfo);
	}
	public boolean isMatchJinzuanLevel(MemberShip membership,Integer jinzuanLevel) {
		// A level equal to the member's level number still matches: for level number 3, levels 1
		// to 3 pass and 4 does not.
		if (jinzuanLevel > membership.getLevelNum()) {
			return false;
		}
		return true;
	}
	
	private Integer getReceiveStatus(List<GrowDutyReceiveInfo> receiveInfoLists, Integer jinzuanLevel) {
		Integer isReceived = 0;
		for (GrowDutyReceiveInfo receiveInfo : receiveInfoLists) {
			 if(receiveInfo.getJinzuanLevel() == jinzuanLevel) {
				isReceived = 1;
				break;
			}
		}
		return isReceived;
	}
}

/*
 * Grants sign-in growth: it builds a type-4 record with the growValue passed in the map, counts
 * today's sign-ins from the caller's IP, and only below the limit passes record, membership, ip
 * and time to signGrowHistory.
 */
package com.cyvolio.niux.jinzuan.so;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.util.DateUtil;
import com.cyvolio.util.Log;

import java.util.Map;

import org.slf4j.Logger;

public class SignRewardImpl extends AbstractGrow {

	private static Logger logger = Log.getLogger(PayRewardImpl.class.getName());
	/**
	 * Per-IP daily sign-in cap; once 20 rows exist for the IP today, the call throws before
	 * anything is written.
	 */
	private static final int MAXCOUNT=20;
	/**
	 * @param map  ( uid,ip,time,sourceId )
	 * @throws XLRuntimeException
	 */
	public void getReward(Map<String,Object> map) throws XLRuntimeException,Exception{
 
		if(map == null){
			throw new XLRuntimeException("参数为空");
		}
		String sourceId = (String)map.get("sourceId");
		Long uid = (Long)map.get("uid");
		String ip = (String)map.get("ip");
		String time = (String)map.get("time");
		Long growValue = (Long)map.get("growValue");
		MemberShip ship = getMemberShip(uid);
		GrowHistory gh = getGrowHistory(uid, sourceId, 4);
		gh.setGrowValue(growValue);
		String daytime = DateUtil.getNowDay();
		// Today's range is the day string with 00:00:00 and 23:59:59 appended, compared against
		// signInTime.
		StringBuffer sqlsb = new StringBuffer("select count(*) from jinzuan_signinhistory where ip = ?  and signInTime>= ? and signInTime<= ?");
		Object [] objects = new Object[3];
		objects[0] = ip;
		objects[1] = daytime+" 00:00:00";
		objects[2] = daytime+" 23:59:59";
		int count = FacadeFactory.INSTANCE.getBaseSo().count(sqlsb.toString(), objects );		
		if(count >= MAXCOUNT){
			throw new XLRuntimeException("您的ip已经超过的当日最大签到次数");	
		}
	 	FacadeFactory.INSTANCE.getGrowHistoryBo().signGrowHistory(gh,ship,ip,time);
	
	}
}

/*
 * Grants the daily check-in growth reward at most once per day. It looks for a grow-type 1 history
 * for this user dated today and refuses if one exists. Otherwise it writes a new type-1 record
 * through updateVipGrade.
 */
package com.cyvolio.niux.jinzuan.so;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.cmd.memeber.MemberCmd;
import com.cyvolio.niux.jinzuan.util.DateUtil;
import com.cyvolio.util.Log;

import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;

public class DailyRewardImpl extends AbstractGrow{
    
    private static Logger logger = Log.getLogger(DailyRewardImpl.class.getName());


    @Override
	public void getReward(Map<String, Object> map)
			throws XLRuntimeException, Exception {
    	logger.info("======dailyreward task==========");
    	if(map==null){
    		throw new XLRuntimeException("参数为空");
    	}
    	String sourceId = (String)map.get("sourceId");
    	Long uid = (Long)map.get("uid");
		GrowHistory queryhistory = new GrowHistory();
        queryhistory.setUserId(uid);
        Date date = DateUtil.getNowDate();
		// The day string comes from the shared yyyy-MM-dd formatter, the same one getGrowHistory
		// stores with, so the lookup finds records written earlier today.
		queryhistory.setDayTime(Daysdf.format(date));
		queryhistory.setGrowType(new Integer(1));
		BaseSo baseSo =FacadeFactory.INSTANCE.getBaseSo();
		GrowHistory history =baseSo.findObject(queryhistory);
		if(history!=null){
			throw new XLRuntimeException("您已经领过今日的奖励");
		}
		MemberShip ship=getMemberShip(uid);
		// When MemberCmd.isMember(ship, 2) is true the reward is 12 points; otherwise it is 10.
		boolean yearFlag =MemberCmd.isMember(ship,2);
        GrowHistory gh = getGrowHistory(uid,sourceId,1);
        if(yearFlag){
        	gh.setGrowValue(new Long(12));
        }else{
        	gh.setGrowValue(new Long(10));
        }
        updateVipGrade(gh,ship);
	}

}

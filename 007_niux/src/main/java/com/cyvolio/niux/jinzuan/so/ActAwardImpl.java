/*
 * Adds an activity award of growth value to a member. It reads sourceId, uid and growValue from
 * the map and rejects non-members and members whose experience date still passes the check against
 * today. Otherwise it writes a grow-type 6 history through updateVipGrade. Each failure inside the
 * try block is logged and rethrown.
 */
package com.cyvolio.niux.jinzuan.so;

import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.util.DateUtil;
import com.cyvolio.util.Log;

import java.util.Date;
import java.util.Map;

import org.slf4j.Logger;

public class ActAwardImpl extends AbstractGrow{
    

    private static Logger logger = Log.getLogger(ActAwardImpl.class.getName());
   

    @Override
	public void getReward(Map<String, Object> map)
			throws XLRuntimeException, Exception {
    	if(map==null){
    		throw new XLRuntimeException("参数为空");
    	}
    	String sourceId = (String)map.get("sourceId");
    	// These casts need a Long under uid and growValue; an Integer value throws
    	// ClassCastException before the try block.
    	Long uid = (Long)map.get("uid");
    	Long growValue = (Long)map.get("growValue");
    	logger.info("actAward getReward uid="+uid+",growValue="+growValue+",sourceId="+sourceId);
    	try{
        MemberShip ship = getMemberShip(uid);
        
        Date date = DateUtil.getNowDate();
        String nowDay=Daysdf.format(date);
        if(ship==null){
        	logger.info("actAward getReward error uid="+uid+",growValue="+growValue+",not jinzuan user");
        	throw new XLRuntimeException("不是金钻用户");
        }
        String experienceDate = ship.getExperienceDate();
		// An empty experience date means no trial period, so the award goes ahead.
		if((!StringTools.isEmpty(experienceDate)&& DateUtil.compareTime(experienceDate, nowDay))){
			throw new XLRuntimeException("体验会员不增加成长值");
		}
        GrowHistory gh = getGrowHistory(uid,sourceId,6);
        gh.setGrowValue(growValue);
        
        updateVipGrade(gh,ship);
        logger.info("actAward getReward success uid="+uid+",growValue="+growValue);
    	}catch(Exception e){
        	logger.info("actAward getReward error uid="+uid+",growValue="+growValue+",reason:"+e.getMessage());
        	// The same exception reaches the caller unchanged, including the XLRuntimeException
        	// messages thrown above.
        	throw e;
    	}
	}

}

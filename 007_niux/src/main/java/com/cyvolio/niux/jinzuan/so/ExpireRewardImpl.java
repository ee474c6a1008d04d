/*
 * Deducts growth value from a member at most once per day. It refuses if a grow-type 5 history
 * already exists for today, if the user has no membership, or if growth is zero. Otherwise it
 * writes a negative type-5 record through updateVipGrade.
 */
package com.cyvolio.niux.jinzuan.so;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.util.DateUtil;

import java.util.Date;
import java.util.Map;

public class ExpireRewardImpl extends AbstractGrow{
    
  

    @Override
	public void getReward(Map<String, Object> map)
			throws XLRuntimeException, Exception {
    	System.out.println("======expirereward task==========");
    	String sourceId = (String)map.get("sourceId");
    	Long uid = (Long)map.get("uid");
    	GrowHistory queryhistory = new GrowHistory();
    	queryhistory.setUserId(uid);
        Date date = DateUtil.getNowDate();
    	queryhistory.setDayTime(Daysdf.format(date));
    	queryhistory.setGrowType(new Integer(5));
    	BaseSo baseSo =FacadeFactory.INSTANCE.getBaseSo();
    	GrowHistory history =baseSo.findObject(queryhistory);
    	if(history!=null){
    		throw new XLRuntimeException("该未续费账号已经减过成长值");
    	}
    	MemberShip ship=getMemberShip(uid);
		if(ship==null){
			throw new XLRuntimeException("您不是金钻用户");
		}
        GrowHistory gh = getGrowHistory(uid,sourceId,5);
        
        long growvalue =ship.getGrowthValue();
        if(growvalue==0){
        	throw new XLRuntimeException("成长值为0");
        }
        // The deduction never exceeds the current value: growth 7 records -7, and growth 25
        // records -10.
        if(growvalue<10){
        	gh.setGrowValue(new Long(-growvalue));
        }else{
        	gh.setGrowValue(new Long(-10));
        }
        // Both values are printed to standard output, not to a logger.
        System.out.println("growvalue:"+gh.getGrowValue());
        System.out.println("vipgrowvalue:"+ship.getGrowthValue());
        updateVipGrade(gh,ship);
	}

}

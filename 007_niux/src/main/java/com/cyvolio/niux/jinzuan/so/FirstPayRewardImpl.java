/*
 * Grants a first-payment bonus. When the user has no PayOrder with order type 1 and status 3, it
 * maps the purchased months to a growth value and writes a grow-type 2 history through
 * updateVipGrade. When such an order exists, it does nothing and raises no error.
 */
package com.cyvolio.niux.jinzuan.so;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.util.Log;

import java.util.Map;

import org.slf4j.Logger;

public class FirstPayRewardImpl extends AbstractGrow {
   
    private static Logger logger = Log.getLogger(FirstPayRewardImpl.class.getName());
    
    
    

    @Override
	public void getReward(Map<String, Object> map)
			throws XLRuntimeException, Exception {
    	if(map==null){
    		throw new XLRuntimeException("参数为空");
    	}
    	String sourceId = (String)map.get("sourceId");
    	Long uid = (Long)map.get("uid");
    	Integer months = (Integer)map.get("months");
    	BaseSo baseSo =FacadeFactory.INSTANCE.getBaseSo();
    	PayOrder queryPayOrder = new PayOrder();
    	queryPayOrder.setUserId(uid);
    	queryPayOrder.setOrderType(new Integer(1));
    	queryPayOrder.setOrderStatus(new Integer(3));
    	PayOrder payOrder = baseSo.findObject(queryPayOrder);
    	if(payOrder==null){
	    	MemberShip ship = getMemberShip(uid);
	        GrowHistory gh = getGrowHistory(uid,sourceId,2);
	        // Tiers: 1 to 2 months give 10, 3 to 5 give 30, 6 to 11 give 50, and 12 or more give
	        // 100. For example, months 4 yields 30.
	        if(months>=1&&months<3){
	            gh.setGrowValue(new Long(10));
	        }else if(months>=3&&months<6){
	            gh.setGrowValue(new Long(30));
	        }else if(months>=6&&months<12){
	            gh.setGrowValue(new Long(50));
	        }else if(months>=12){
	            gh.setGrowValue(new Long(100));
	        }else{
	        	// Zero or negative months throw here before any history is written.
	        	throw new XLRuntimeException("充值大于1个月才能获得奖励");
	        }
	        updateVipGrade(gh, ship);
    	}
	}

}

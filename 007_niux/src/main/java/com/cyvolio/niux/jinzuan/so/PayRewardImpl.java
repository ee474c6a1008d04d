/*
 * Grants growth value for a payment to a member. It reads uid, money and sourceId from the map,
 * then rejects non-members and members whose experience date makes DateUtil.compareTime true
 * against today. It sums today's type-3 growth records, picks 1 or 2 points or throws, and hands
 * the record to the inherited updateVipGrade. Every rejection is an XLRuntimeException, which the
 * outer catch logs and rethrows unchanged.
 */
package com.cyvolio.niux.jinzuan.so;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.bo.BaseSo;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.jinzuan.util.DateUtil;
import com.cyvolio.util.Log;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;

public class PayRewardImpl extends AbstractGrow {

	private static Logger logger = Log.getLogger(PayRewardImpl.class.getName());
	/**
	 * @param map  ( uid,money,sourceId )
	 * @throws XLRuntimeException
	 */
	public void getReward(Map<String,Object> map) throws XLRuntimeException,Exception{
		if(map == null){
			throw new XLRuntimeException("参数为空");
		}
		String sourceId = (String)map.get("sourceId");
		Long uid = (Long)map.get("uid");
		Double money = (Double)map.get("money");
		logger.info("payreward getReward uid="+uid+",money="+money+",sourceId="+ sourceId);
		try{
		BaseSo baseSo = FacadeFactory.INSTANCE.getBaseSo();
		MemberShip ship = this.getMemberShip(uid);
		Date date = DateUtil.getNowDate();
		String nowDay = Daysdf.format(date);
		if(ship==null){
			logger.info("payreward getReward error uid="+uid+",money="+money+",not jinzuan user"   );
			throw new XLRuntimeException("不是金钻用户");
		}
		String experienceDate = ship.getExperienceDate();
		if (!StringTools.isEmpty(experienceDate) && DateUtil.compareTime(experienceDate, nowDay)) { 
			throw new XLRuntimeException("体验会员不增加成长值");
		}
		GrowHistory queryHistory = new GrowHistory();
		queryHistory.setUserId(uid);
		queryHistory.setDayTime(nowDay);
		queryHistory.setGrowType(new Integer(3));
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(10);
		// Only the first page of ten records is read, so the sum covers at most ten of today's
		// entries.
		List<GrowHistory> ghlist = baseSo.findObjects(queryHistory, page);
		long growValue = 0;
		for (GrowHistory gh : ghlist) {
			growValue += gh.getGrowValue();
		}
		
		// A null or empty source becomes an empty string before the record is built.
		if(StringTools.isEmpty(sourceId)){
			sourceId = "";
		}
		GrowHistory gh = getGrowHistory(uid, sourceId, 3);
		// The first payment of the day gives 2 points for 200 or more, else 1. A later payment
		// needs a day total under 10 and 200 or more, which gives 1. For example, with a total of
		// 2, a 150 payment is rejected and a 300 payment adds 1.
		if(ghlist ==null  || ghlist.size() == 0){
			if(money >=200.0){
				gh.setGrowValue(new Long(2));
			}else{
				gh.setGrowValue(new Long(1));
			}		
		}else{				
			if(growValue >= 10L){
				logger.info("payreward getReward error uid="+uid+",money="+money+",over daily max"   );
				throw new XLRuntimeException("超过今日奖励最大的成长值");
			}else if(money >=200.0){
					gh.setGrowValue(new Long(1));
			}else{
				logger.info("payreward getReward error uid="+uid+",money="+money+",not add growhistory"   );
				throw new XLRuntimeException("不需要更新成长值");
			}
		}
		updateVipGrade(gh,ship);
		logger.info("payreward getReward success uid="+uid+",money="+money  );
		}catch(Exception e){
			logger.info("payreward getReward error uid="+uid+",money="+money +",reason:"+e.getMessage());
			throw e;
		}
	
	}
}

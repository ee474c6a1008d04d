/*
 * Releases an activity reward by building a GiftFlow from a claim record and passing it to
 * GiftFlowSo.addFlow. The outcome becomes a result map holding SUCCESS or RLEASEGIFTERROR. The
 * five-argument overload releases a quantity of one.
 */
package com.cyvolio.activity.services.Gift;

import com.cyvolio.activity.constant.commonactivity.ActiveResultCode;
import com.cyvolio.activity.so.gift.GiftFlowSo;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;
import com.cyvolio.niux.easyutils.commonutils.ResultUtils;

import java.util.Map;

import org.apache.log4j.Logger;

public class GiftService {

	private static Logger logger = Logger.getLogger(GiftService.class);
	/**
	 * 非限领奖品的发放
	 */
	public Map<String, Object> releaseGift(ActivityGiftRecord activityGiftRecord,Gift gift,boolean isJinzuan,
			String qqAcount,String generateNo) {
		return  releaseGift(activityGiftRecord,gift,isJinzuan,qqAcount,generateNo,1);		
	}
	
	/**
	 * 限领奖品的发放
	 */
	public Map<String, Object> releaseGift(ActivityGiftRecord activityGiftRecord,Gift gift,boolean isJinzuan,
			String qqAcount,String generateNo,Integer giftNum){
		String msg="";
		
		String actNo=activityGiftRecord.getActNo();
		GiftFlow giftFlow = new GiftFlow();
		giftFlow.setActNo(actNo);
		giftFlow.setGameId("");
		giftFlow.setServerId("");
		giftFlow.setRoleId("");
		// getGiftId and getUserId are unboxed or dereferenced here, so a null value throws before
		// the try block rather than returning RLEASEGIFTERROR.
		giftFlow.setGiftId((long) activityGiftRecord.getGiftId().intValue());
		giftFlow.setUserId(activityGiftRecord.getUserId().toString());
		giftFlow.setGiftNum(giftNum);
		// The claim record id is stored as the third-party order number, which ties the flow to
		// its claim.
		giftFlow.setThirdOrderNo(activityGiftRecord.getRecordId());
		// A member with a gift of type "product" gets jinzuan_product. Other member cases,
		// including a null gift, get jinzuan, and non-members get myproduct.
		if(isJinzuan)
		{
			if(gift!=null&&gift.getGiftType().equals("product")){
				giftFlow.setShowLocNo("jinzuan_product");
			}else{
				giftFlow.setShowLocNo("jinzuan");
			}
		}else{
			giftFlow.setShowLocNo("myproduct");
		}

		try {
			// Any exception here is logged and returned as RLEASEGIFTERROR with the exception
			// text.
			giftFlow = GiftFlowSo.addFlow(giftFlow, true,qqAcount,generateNo);
		} catch (Exception e) {
			logger.error("发放奖品出错，原因：", e);
			msg = "发放奖品出错，原因："+e.toString();
			return ResultUtils.generateMap(ActiveResultCode.RLEASEGIFTERROR, msg);
		}
		// Only status "F" counts as a failure; any other status is reported as success.
		if (giftFlow.getFlowStatus().equals("F")) {
			msg = "giftFlow发放奖品出错，原因："+giftFlow.getFailCause();
			return ResultUtils.generateMap(ActiveResultCode.RLEASEGIFTERROR, msg);
		}
		msg = "发放奖品成功！";
		return ResultUtils.generateMap(ActiveResultCode.SUCCESS, msg);
	
	}
	
}

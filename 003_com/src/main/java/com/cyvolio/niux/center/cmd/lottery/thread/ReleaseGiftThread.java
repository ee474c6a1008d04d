/*
 * Hands out a lottery prize as a Runnable. Unless the record's gift type is "NoGift", it adds a
 * gift flow giving one unit of the record's gift to the record's user. It then marks the record as
 * provided and lowers the gift's left count by one. The record is saved in the finally block only
 * when it is marked provided, so a record whose flow failed is not saved unless it was already
 * marked.
 */
package com.cyvolio.niux.center.cmd.lottery.thread;

import com.cyvolio.niux.center.enums.MemberShipType;
import com.cyvolio.niux.center.so.gift.GiftFlowSo;
import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;
import com.cyvolio.util.Log;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;

public class ReleaseGiftThread implements Runnable {
	private static Logger logger = Log.getLogger(ReleaseGiftThread.class);
	private static final Object LEFT_COUNT_LOCK = new Object();
	private LotteryRecord lotteryRecord;
	private MemberShipType memberShipType;
	private Gift gift;
	
	public ReleaseGiftThread(LotteryRecord lotteryRecord,MemberShipType memberShipType,Gift gift) {
		this.lotteryRecord = lotteryRecord;
		this.memberShipType = memberShipType;
		this.gift = gift;
	}
	
	@Override
	public void run() {
		try{
			if(null==lotteryRecord){
				logger.error("lotteryRecord is null!");
				return;
			}
			// equals is called on the gift type, so the record must carry a non-null gift type.
			if(!lotteryRecord.getGiftType().equals("NoGift")){
				GiftFlow giftFlow = new GiftFlow();
				giftFlow.setActNo(lotteryRecord.getActNo());
				giftFlow.setGameId("");
				giftFlow.setServerId("");
				giftFlow.setRoleId("");
				// A gift id that is not a number throws here, outside the inner try, so the
				// exception leaves run after the finally block.
				giftFlow.setGiftId(Long.parseLong(lotteryRecord.getGiftId()));
				giftFlow.setUserId(lotteryRecord.getUserId());
				giftFlow.setGiftNum(1);
				giftFlow.setThirdOrderNo(lotteryRecord.getRecordId().toString());
				// Only the JinZuan membership sets a show location. A gift of type "product" gets
				// its own location, while other gift types and a null gift get the plain one.
				if(memberShipType==MemberShipType.JinZuan){
					if(null!=gift&&gift.getGiftType().equals("product")){
						giftFlow.setShowLocNo("jinzuan_product");
					}else{
						giftFlow.setShowLocNo("jinzuan");
					}
				}
				// Any failure here returns before the record is marked, so the left count is not
				// lowered.
				try{
					giftFlow = GiftFlowSo.addFlow(giftFlow, true);
				}catch(NiuExceptionAndCode e){
					logger.error("NiuExceptionAndCode when addFlow to GiftFlow: " , e);
					return;
				}catch(Exception e){
					logger.error("normal Exception when addFlow to GiftFlow: " , e);
					return;
				}
				lotteryRecord.setIsProvided(true);
				countDownGiftLeftCount(lotteryRecord);
			}
		}finally{
			if(null!=lotteryRecord && lotteryRecord.getIsProvided()) FacadeFactory.INSTANCE.getBaseSo().updateObjectById(lotteryRecord);
		}
	}
	
	/**
	 * Uses the same query rules as CountDownGiftLeftCountThread. Its static lock serialises the
	 * read and write across all instances of this class in one process.
	 */
	private void countDownGiftLeftCount(LotteryRecord lotteryRecord){
		LotteryGift query = new LotteryGift();
		query.setActNo(lotteryRecord.getActNo());
		if(StringUtils.isNotEmpty(lotteryRecord.getModuleId())){
			query.setActNo(lotteryRecord.getModuleId());
		}
		query.setGiftId(lotteryRecord.getGiftId());
		synchronized(LEFT_COUNT_LOCK){
			LotteryGift lotteryGift = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
			if(null==lotteryGift){
				return;
			}
			lotteryGift.setLeftCount(lotteryGift.getLeftCount()-1);
			FacadeFactory.INSTANCE.getBaseSo().updateObjectById(lotteryGift);
		}
	}
}

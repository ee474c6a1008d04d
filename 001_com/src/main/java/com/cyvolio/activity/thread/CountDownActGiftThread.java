package com.cyvolio.activity.thread;

import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.facade.FacadeFactory;

/**
 *奖品数量回调 
 */
public class CountDownActGiftThread implements Runnable{
	
	private ActivityGiftInfoDTO giftDto;
	
	
	/**
	 * The DTO is kept by reference; only its seqid is used, to find the gift's row.
	 */
	public CountDownActGiftThread(ActivityGiftInfoDTO giftDto){
		this.giftDto = giftDto;
	}
	@Override
	public void run() {
		//更新礼品数量
		// Decrements the stored count in SQL, so concurrent hand-outs of the same gift each take
		// one from the current row.
		FacadeFactory.INSTANCE.getActivityGiftBo().countDownActivityGift(giftDto);
	}

}

package com.cyvolio.activity.thread;

import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.facade.FacadeFactory;

/**
 *奖品数量回调 
 */
public class CountDownActGiftThread implements Runnable{
	
	private ActivityGiftInfoDTO giftDto;
	
	
	/**
	 * The DTO is kept by reference; changes made to it by the caller before run() show up in what
	 * is written.
	 */
	public CountDownActGiftThread(ActivityGiftInfoDTO giftDto){
		this.giftDto = giftDto;
	}
	@Override
	public void run() {
		//更新礼品数量
		giftDto.setLeftCount(giftDto.getLeftCount()-1);
		// Decrements the count held in the captured DTO and writes the whole DTO back, so the
		// stored count comes from this object's value, not from the current row.
		FacadeFactory.INSTANCE.getActivityGiftBo().updateActivityGift(giftDto);
	}

}

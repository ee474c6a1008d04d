/*
 * Runnable that writes a changed gift record back by its id through the shared facade, so the
 * update can run on a thread other than the caller's.
 */
package com.cyvolio.activity.thread;

import com.cyvolio.niux.data.active.facade.FacadeFactory;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;

/***
 * 修改用户中奖、充值礼品记录线程
 */
public class UpdateActGiftRecordThread implements Runnable{
	
	private ActivityGiftRecord activityGiftRecord;
	
	public UpdateActGiftRecordThread(ActivityGiftRecord activityGiftRecord){
		this.activityGiftRecord = activityGiftRecord;
	}

	@Override
	public void run() {
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(activityGiftRecord);
	}

}

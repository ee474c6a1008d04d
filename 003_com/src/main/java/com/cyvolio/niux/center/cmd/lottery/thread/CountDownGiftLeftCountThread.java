/*
 * Decrements the left count of one lottery gift by one, as a Runnable. It builds a query from the
 * record's activity number and gift id, with a non-empty module id taking the place of the
 * activity number. It then reads the matching gift and writes it back with one less, holding a
 * static lock shared by every instance of this class.
 */
package com.cyvolio.niux.center.cmd.lottery.thread;

import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;

import org.apache.commons.lang.StringUtils;

public class CountDownGiftLeftCountThread implements Runnable {
	private LotteryRecord lotteryRecord;
	private static final Object LEFT_COUNT_LOCK = new Object();

	public CountDownGiftLeftCountThread(LotteryRecord lotteryRecord) {
		this.lotteryRecord = lotteryRecord;
	}
	
	@Override
	public void run() {
		// A null record does nothing.
		if(null!=this.lotteryRecord){
			LotteryGift query = new LotteryGift();
			query.setActNo(this.lotteryRecord.getActNo());
			if(StringUtils.isNotEmpty(this.lotteryRecord.getModuleId())){
				query.setActNo(this.lotteryRecord.getModuleId());
			}
			query.setGiftId(this.lotteryRecord.getGiftId());
			// Read-then-write is held under one lock, so runs in this process do not interleave.
			synchronized (LEFT_COUNT_LOCK) {
				LotteryGift lotteryGift = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
				// If no gift matches the query, nothing is written.
				if (null == lotteryGift) {
					return;
				}
				lotteryGift.setLeftCount(lotteryGift.getLeftCount()-1);
				FacadeFactory.INSTANCE.getBaseSo().updateObjectById(lotteryGift);
			}
		}
	}
}

/*
 * Task that, when run, inserts the LotteryRecord given at construction through the data facade's
 * base service.
 */
package com.cyvolio.niux.center.cmd.lottery.thread;

import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

/**
 * 异步保存抽奖流水
 */
public class AddLotterRecordThread implements Runnable {
	private static Logger logger = Log.getLogger(AddLotterRecordThread.class);

	private LotteryRecord lotteryRecord;

	public AddLotterRecordThread(LotteryRecord lotteryRecord) {
		this.lotteryRecord = lotteryRecord;
	}

	@Override
	public void run() {
		try {
			FacadeFactory.INSTANCE.getBaseSo().addObject(lotteryRecord);
		} catch (Exception e) {
			logger.error("add LotteryRecord error: " + lotteryRecord, e);
		}
	}
}

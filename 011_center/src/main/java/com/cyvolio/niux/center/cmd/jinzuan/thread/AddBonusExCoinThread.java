/*
 * Task that, when run, inserts the BonusExchangeCoin given at construction through the data
 * facade's base service.
 */
package com.cyvolio.niux.center.cmd.jinzuan.thread;

import com.cyvolio.niux.data.jinzuanbiz.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

/**
 * 异步保存积分兑换金币的记录
 */
public class AddBonusExCoinThread implements Runnable {
	private static Logger logger = Log.getLogger(AddBonusExCoinThread.class);

	private BonusExchangeCoin exchangeCoin;

	public AddBonusExCoinThread(BonusExchangeCoin exchangeCoin) {
		this.exchangeCoin = exchangeCoin;
	}

	@Override
	public void run() {
		try {
			FacadeFactory.INSTANCE.getBaseSo().addObject(exchangeCoin);
		} catch (Exception e) {
			logger.error("add BonusExchangeCoin error: " + exchangeCoin, e);
		}
	}
}

/*
 * Undoes one bonus-for-coin exchange in two steps. First it recharges the consumed bonus points to
 * the user, then it calls usePrivilege with the negated amount. run() moves the record's status
 * forward from ConsumedBonusNotPay to NotConsumeBonus and then to NotConsumePrivilege, with at
 * most three attempts. Status changes are made only on the in-memory object. If the final status
 * is not reached, the record is persisted through addObject.
 */
package com.cyvolio.niux.center.cmd.jinzuan.thread;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cyvolio.channel.util.UserUtility;
import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.client.jinzuan.PrivilegeClient;
import com.cyvolio.niux.data.jinzuan.enums.PrivilegeType;
import com.cyvolio.niux.data.jinzuanbiz.enums.BonusExStatusEnum;
import com.cyvolio.niux.data.jinzuanbiz.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuanbiz.vo.BonusExchangeCoin;
import com.cyvolio.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.slf4j.Logger;

public class RollBackBonusExThread implements Runnable {

	private static Logger logger = Log.getLogger(RollBackBonusExThread.class);
	
	/**
	 * SimpleDateFormat is not thread-safe, and this instance is shared by every thread, so
	 * rollBackBonus formats under a lock on it.
	 */
	private static DateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd"); 
	private static final String actNo = "BonusExchangeCoin";
	private static final int TotalTryTimes = 3;
	private BonusExchangeCoin exchangeCoin;
	
	public RollBackBonusExThread(BonusExchangeCoin exchangeCoin) {
		this.exchangeCoin = exchangeCoin;
	}
	
	@Override
	public void run() {
		logger.info("start RollBack BonusExchangeCoin: " + exchangeCoin.toString());
		// Each pass can do both steps, so one pass can finish the whole rollback. A status other
		// than the three handled ones makes every pass do nothing, and the record is then saved.
		for(int tryTime = 1;tryTime <= TotalTryTimes;tryTime++) {
			if(exchangeCoin.getStatus() == BonusExStatusEnum.NotConsumePrivilege.getValue()) {
				break;
			}
			String userName = UserUtility.getUserNameByUserId(exchangeCoin.getUserId().toString());
			// The privilege step runs only after the bonus step has moved the status to
			// NotConsumeBonus, so it is never attempted while the bonus is still unpaid.
			if(exchangeCoin.getStatus() == BonusExStatusEnum.ConsumedBonusNotPay.getValue() &&
					rollBackBonus(exchangeCoin,userName)) {
				exchangeCoin.setStatus(BonusExStatusEnum.NotConsumeBonus.getValue());
			}
			if(exchangeCoin.getStatus() == BonusExStatusEnum.NotConsumeBonus.getValue() &&
					rollBackPrivilege(exchangeCoin)) {
				exchangeCoin.setStatus(BonusExStatusEnum.NotConsumePrivilege.getValue());
			}
		}
		// A record that still lacks the final status after three passes is stored; a fully
		// rolled-back one is not.
		if(exchangeCoin.getStatus() != BonusExStatusEnum.NotConsumePrivilege.getValue()) {
			FacadeFactory.INSTANCE.getBaseSo().addObject(exchangeCoin);
		}
		logger.info("end RollBack BonusExchangeCoin: " + exchangeCoin.toString());
	}

	private boolean rollBackBonus(BonusExchangeCoin exchangeCoin, String userName) {
		Date now = new Date();
		long time = now.getTime();
		Random random = new Random();
		// Order id is the current millis plus a random number below 10000, e.g.
		// "BExRoll1700000000000" followed by "42"; each call seeds its own generator, so two calls
		// in the same millisecond collide only if they draw the same number.
		String orderId = "BExRoll" + time + random.nextInt(10000);
		try {
			String day;
			synchronized (sdf_date) {
				// The activity day is the current local date, for example "2024-03-15".
				day = sdf_date.format(now);
			}
			BonusClient.recharge(exchangeCoin.getUserId().toString(), userName, 
					exchangeCoin.getConsumeBonusPoint(), orderId,
					day, actNo);
			// Any exception from recharge counts as failure, so run() keeps the status and retries
			// on the next pass.
			return true;
		} catch(Exception e) {
			logger.error("rollBackBonus recharge Exception:", e);
		}
		return false;
	}
	
	private boolean rollBackPrivilege(BonusExchangeCoin exchangeCoin) {
		try {
			String result = PrivilegeClient.usePrivilege(exchangeCoin.getUserId().toString(), 
					PrivilegeType.BonusExchangeCoin, exchangeCoin.getConsumeBonusPoint() * -1);
			JsonObject jsonObject = new JsonParser().parse(result).getAsJsonObject();
			// Only an "rtn" of 0 counts as success. A missing "rtn" or a response that is not JSON
			// throws, and the catch below treats that as failure.
			int code = jsonObject.get("rtn").getAsInt();
			if(code == 0) {
				return true;
			}
			logger.error("rollBackPrivilege usePrivilege Error: " + result);
		} catch(Exception e) {
			logger.error("rollBackPrivilege usePrivilege Exception:", e);
		}
		return false;
	}
}

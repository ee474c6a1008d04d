/*
 * Runs as a background task after a user signs in for a date. It first counts all sign records for
 * that date and stores the total in the live-count entry with id signSeqId. It then grants the
 * record's bonus through BonusClient. Only if that grant throws nothing does it mark the user's
 * stored sign record as paid.
 */
package com.cyvolio.niux.center.cmd.bonus.thread;

import com.cyvolio.niux.center.thirdclient.BonusClient;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.LiveCount;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

public class AfterSignUpdateThread implements Runnable {
	private static Logger logger = Log.getLogger(AfterSignUpdateThread.class.getName());
	private String date;
	private long signSeqId;
	private SignRecord signRecord;

	public AfterSignUpdateThread(SignRecord signRecord, String date, long signSeqId) {
		this.date = date;
		this.signSeqId = signSeqId;
		this.signRecord = signRecord;
	}

	@Override
	public void run() {
		SignRecord allQuery = new SignRecord();
		allQuery.setSignDate(date);
		// The query sets only the sign date, so the total covers every user's records for that
		// day.
		long allcount = FacadeFactory.INSTANCE.getSignRecordBo().count(allQuery);// 今天签到的总人数
		// Any exception from the count, lookup or update escapes run before the bonus is sent.
		LiveCount liveCount = FacadeFactory.INSTANCE.getLiveCountBo().find(signSeqId);
		liveCount.setLiveCount(allcount);
		FacadeFactory.INSTANCE.getLiveCountBo().update(liveCount);

		// 开始发送积分
		boolean flag = giveOutBonus(signRecord.getUserId(), signRecord.getUserName(), signRecord.getBonusNum(), signRecord.getSignNo(), signRecord.getSignDate());
		if (flag) {
			// 更新用户当天签到状态
			updateSignStatus(signRecord);
		}
	}

	/**
	 * Success just means recharge did not throw; any exception is logged and becomes false, so run
	 * skips the status update.
	 */
	private boolean giveOutBonus(String userId, String userName, Integer transNum, String transNo, String balanceDate) {
		try {
			BonusClient.recharge(userId, userName, transNum, transNo, balanceDate, "nxqiandao");
			return true;
		} catch (Exception e) {
			logger.error("userId[" + userId + "]transNo[" + transNo + "]transNum[" + transNum + "]发放积分出现异常", e);
			return false;
		}
	}

	private void updateSignStatus(SignRecord signRecord) {
		try {
			// This reloads the stored record by user id and sign date instead of saving the
			// passed-in copy; errors are logged and swallowed.
			SignRecord sr = FacadeFactory.INSTANCE.getSignRecordBo().find(signRecord.getUserId(), signRecord.getSignDate());
			sr.setGiveOutBonusStatus("1");
			FacadeFactory.INSTANCE.getSignRecordBo().update(sr);
		} catch (Exception e) {
			logger.error("更新用户[" + signRecord.getUserId() + "]签到发放积分状态失败", e);
		}
	}
}

/*
 * Task that, when run, builds a sign record for the given user and inserts it through the
 * sign-record service. The record uses platform "jinzuan", zero bonus and a fixed remark.
 */
package com.cyvolio.niux.center.cmd.jinzuan.thread;

import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;
import com.cyvolio.util.Log;

import org.slf4j.Logger;

/**
 * 签到成功后异步记下用户的签到：当天的 signrecord(平台 jinzuan，不送红利；金钻服务另记 jinzuan_signin)
 */
public class AddSignInRecordThread implements Runnable {
	private static Logger logger = Log.getLogger(AddSignInRecordThread.class);

	private Long userId;

	public AddSignInRecordThread(Long userId) {
		this.userId = userId;
	}

	@Override
	public void run() {
		try {
			SignRecord signRecord = new SignRecord();
			signRecord.setUserId(String.valueOf(userId));
			signRecord.setPlatNo("jinzuan");
			signRecord.setBonusNum(0);
			signRecord.setRemark("金钻签到");
			FacadeFactory.INSTANCE.getSignRecordBo().insert(signRecord, false);
			logger.info("user {} signed in", userId);
		} catch (Exception e) {
			logger.error("add sign record of user " + userId + " failed", e);
		}
	}
}

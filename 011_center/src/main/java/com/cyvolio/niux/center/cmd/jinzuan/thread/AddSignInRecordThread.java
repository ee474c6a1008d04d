package com.cyvolio.niux.center.cmd.jinzuan.thread;

import com.cyvolio.util.Log;

import org.slf4j.Logger;

/**
 * 签到成功后异步记下用户的签到
 */
public class AddSignInRecordThread implements Runnable {
	private static Logger logger = Log.getLogger(AddSignInRecordThread.class);

	private Long userId;

	public AddSignInRecordThread(Long userId) {
		this.userId = userId;
	}

	@Override
	public void run() {
		// TODO 签到记录的去处(金钻服务已记 jinzuan_signin)：签到组实现
		logger.info("user {} signed in", userId);
	}
}

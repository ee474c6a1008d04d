/*
 * Wraps one user's bonus query as a Callable for MemberInfoService's pool. Any exception it throws
 * reaches the caller through Future.get.
 */
package com.cyvolio.niux.center.so.jinzuan.thread;

import com.cyvolio.niux.client.bonus.BonusClient;
import com.cyvolio.niux.data.bonus.vo.UserBonus;

import java.util.concurrent.Callable;

public class UserBonusThread implements Callable<UserBonus> {

	private String userId;

	public UserBonusThread(String userId) {
		this.userId = userId;
	}

	@Override
	public UserBonus call() throws Exception {
		return BonusClient.queryBonus(userId);
	}

}

/*
 * Keeps one coupon account per user: reads, inserts and updates rows through the injected
 * UserCoinDao, and sets the frozen or normal status. Status changes go through setStatus, which
 * reads the row with a row lock and writes the whole row back. The ranking queries always pass
 * status 0, so frozen accounts never show up in them.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.constant.SqlLock;
import com.cyvolio.niux.data.coin.dao.UserCoinDao;
import com.cyvolio.niux.data.coin.exception.CoinRuntimeException;
import com.cyvolio.niux.data.coin.vo.CoinLevel;
import com.cyvolio.niux.data.coin.vo.UserCoin;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户欢乐券账户；coinStatus 为 0 正常，大于 0 冻结（冻结后不能消费）
 */
public class UserCoinBoImpl implements UserCoinBo {

	private static final int STATUS_NORMAL = 0;
	private static final int STATUS_FROZEN = 1;

	private UserCoinDao userCoinDao;

	@Override
	public UserCoin find(String userId) {
		return userCoinDao.find(userId);
	}

	@Override
	public void update(UserCoin so) {
		userCoinDao.update(so);
	}

	@Override
	public void insert(UserCoin so) {
		userCoinDao.insert(so);
	}

	/**
	 * 正常账户各等级的用户数，按等级排列
	 */
	@Override
	public Map<Integer, CoinLevel> getCoinLevelUserNum() {
		Map<Integer, CoinLevel> levels = new LinkedHashMap<Integer, CoinLevel>();
		// Level 0 asks for every level from 0 upward; the query groups by level, so no key
		// repeats, and the LinkedHashMap keeps the ascending order the SQL returns.
		for (CoinLevel level : userCoinDao.getCoinLevelUserNum(0)) {
			levels.put(level.getCoinLevel(), level);
		}
		return levels;
	}

	/**
	 * 欢乐券最多的 n 个正常账户
	 */
	@Override
	public List<UserCoin> getTopCoinUser(int n) {
		// Offset 0, so this returns ranks 1 to n.
		return userCoinDao.getTopCoinUser(0, n);
	}

	@Override
	public void update_unfreeze(String userId) {
		setStatus(userId, STATUS_NORMAL);
	}

	@Override
	public void update_freeze(String userId) {
		setStatus(userId, STATUS_FROZEN);
	}

	@Override
	public List<UserCoin> getTableTopCoinUser(int topNum, int pageSize) {
		// topNum is an offset, not a rank: getTableTopCoinUser(10, 10) returns the accounts ranked
		// 11 to 20.
		return userCoinDao.getTopCoinUser(topNum, pageSize);
	}

	/**
	 * 加锁读出再整行写回，以免覆盖同时进行的欢乐券交易
	 */
	private void setStatus(String userId, int coinStatus) {
		// The lock from "for update" lasts only until the surrounding transaction ends, so the
		// read and the update below must run in one transaction.
		UserCoin userCoin = userCoinDao.find(userId, SqlLock.UPDATE);
		if (userCoin == null) {
			// A missing account is an error here, not a silent no-op, so freezing an unknown user
			// fails with code "1020".
			throw new CoinRuntimeException("1020", "欢乐券不存在");
		}
		userCoin.setCoinStatus(coinStatus);
		userCoinDao.update(userCoin);
	}

	public UserCoinDao getUserCoinDao() {
		return userCoinDao;
	}

	public void setUserCoinDao(UserCoinDao userCoinDao) {
		this.userCoinDao = userCoinDao;
	}
}

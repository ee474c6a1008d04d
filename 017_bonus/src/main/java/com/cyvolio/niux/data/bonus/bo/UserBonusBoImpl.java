/*
 * Business layer over the user bonus DAO. Plain reads and writes pass straight through, while the
 * ranking and level queries fix the account status to normal unless the caller passes one.
 * Freezing and unfreezing share one path: it locks the user's row, changes only the status and
 * writes the whole row back. That path relies on running inside a transaction that holds the lock
 * until the update.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.bonus.dao.UserBonusDao;
import com.cyvolio.niux.data.bonus.exception.BonusRuntimeException;
import com.cyvolio.niux.data.bonus.vo.BonusLevel;
import com.cyvolio.niux.data.bonus.vo.UserBonus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户积分账户；bonusStatus 为 0 正常，大于 0 冻结（冻结后不能消费）
 */
public class UserBonusBoImpl implements UserBonusBo {

	/**
	 * Status values written by setStatus; the level and top-user queries filter on STATUS_NORMAL,
	 * so frozen accounts drop out of them.
	 */
	private static final int STATUS_NORMAL = 0;

	private static final int STATUS_FROZEN = 1;

	private UserBonusDao userBonusDao;

	@Override
	public UserBonus find(String userId) {
		return userBonusDao.find(userId);
	}

	@Override
	public void update(UserBonus userBonus) {
		userBonusDao.update(userBonus);
	}

	@Override
	public void insert(UserBonus userBonus) {
		userBonusDao.insert(userBonus);
	}

	/**
	 * 正常账户各等级的用户数，按等级排列
	 */
	@Override
	public Map<Integer, BonusLevel> getBonusLevelUserNum() {
		// A LinkedHashMap keeps the rows in the order they arrive, which is ascending level from
		// the DAO's query; a plain HashMap would lose that order.
		Map<Integer, BonusLevel> levels = new LinkedHashMap<Integer, BonusLevel>();
		for (BonusLevel level : userBonusDao.getBonusLevelUserNum(STATUS_NORMAL)) {
			levels.put(level.getBonusLevel(), level);
		}
		return levels;
	}

	/**
	 * 积分最多的 n 个正常账户
	 */
	@Override
	public List<UserBonus> getTopBonusUser(int n) {
		return userBonusDao.getTopBonusUser(n, STATUS_NORMAL);
	}

	@Override
	public void update_unfreeze(String userId) {
		setStatus(userId, STATUS_NORMAL);
	}

	@Override
	public void update_freeze(String userId) {
		setStatus(userId, STATUS_FROZEN);
	}

	/**
	 * 积分最多的 n 个账户，m 为账户状态
	 */
	@Override
	public List<UserBonus> getTableTopBonusUser(int n, int m) {
		return userBonusDao.getTopBonusUser(n, m);
	}

	/**
	 * 加锁读出再整行写回，以免覆盖同时进行的积分交易
	 */
	private void setStatus(String userId, int bonusStatus) {
		UserBonus userBonus = userBonusDao.find(userId, SqlLock.UPDATE);
		// A missing account raises error code 1020 instead of being silently skipped.
		if (userBonus == null) {
			throw new BonusRuntimeException("1020", "积分不存在");
		}
		userBonus.setBonusStatus(bonusStatus);
		userBonusDao.update(userBonus);
	}

	public UserBonusDao getUserBonusDao() {
		return userBonusDao;
	}

	public void setUserBonusDao(UserBonusDao userBonusDao) {
		this.userBonusDao = userBonusDao;
	}
}

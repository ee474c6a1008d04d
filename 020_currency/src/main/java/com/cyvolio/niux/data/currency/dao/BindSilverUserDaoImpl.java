/*
 * Reads and writes the bind-silver account table, one row per user and game, through the base DAO.
 * The locking find adds "for update" when asked, and the single-argument find delegates to it with
 * no lock.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.currency.vo.BindSilverUser;

import java.util.Arrays;
import java.util.List;

public class BindSilverUserDaoImpl extends BaseDaoImpl implements IBindSilverUserDao {

	@Override
	public BindSilverUser find(String userId, String gameId) {
		return find(userId, gameId, null);
	}

	@Override
	public BindSilverUser find(String userId, String gameId, SqlLock sqlLock) {
		// Lock only with SqlLock.UPDATE; null or any other value reads without a lock.
		String sql = "select * from bindsilver_user where userid=? and gameid=?" + (sqlLock == SqlLock.UPDATE ? " for update" : "");
		List<BindSilverUser> list = findBySql(BindSilverUser.class, sql, Arrays.<Object> asList(userId, gameId));
		// Returns null when the user has no account for this game.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void insert(BindSilverUser bindSilverUser) {
		super.insert(bindSilverUser);
	}

	@Override
	public void update(BindSilverUser bindSilverUser) {
		// Updates the row by primary key, so the object must be one that was loaded first.
		updateById(bindSilverUser);
	}
}

/*
 * Reads and writes niucoin accounts, one row per user, optionally locking the row that is read.
 */
package com.cyvolio.niux.data.currency.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.currency.vo.NiuCoinUser;

import java.util.Arrays;
import java.util.List;

public class NiuCoinUserDaoImpl extends BaseDaoImpl implements INiuCoinUserDao {

	@Override
	public NiuCoinUser find(String userId) {
		return find(userId, null);
	}

	@Override
	public NiuCoinUser find(String userId, SqlLock sqlLock) {
		// Any value other than SqlLock.UPDATE, including null, reads without a lock.
		String sql = "select * from niucoin_user where userid=?" + (sqlLock == SqlLock.UPDATE ? " for update" : "");
		List<NiuCoinUser> list = findBySql(NiuCoinUser.class, sql, Arrays.<Object> asList(userId));
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void insert(NiuCoinUser niuCoinUser) {
		super.insert(niuCoinUser);
	}

	@Override
	public void update(NiuCoinUser niuCoinUser) {
		// Updates the row by primary key.
		updateById(niuCoinUser);
	}
}

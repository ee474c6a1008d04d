/*
 * Data access for niucoin accounts; find returns null when the user has no row.
 */
package com.cyvolio.niux.data.currency.dao;

import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.currency.vo.NiuCoinUser;

/**
 * 牛币账户表 niucoin_user，每个用户一行
 */
public interface INiuCoinUserDao {

	/**
	 * Unlocked read; use the locking overload before an update.
	 */
	public NiuCoinUser find(String userId);

	/**
	 * SqlLock.UPDATE 时加行锁（select ... for update），须在更新它的事务内调用
	 */
	public NiuCoinUser find(String userId, SqlLock sqlLock);

	public void insert(NiuCoinUser niuCoinUser);

	public void update(NiuCoinUser niuCoinUser);
}

/*
 * Data access for bind-silver accounts, one row per user and game; lookups return null when no row
 * exists.
 */
package com.cyvolio.niux.data.currency.dao;

import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.currency.vo.BindSilverUser;

/**
 * 绑银账户表 bindsilver_user，每个用户每个游戏一行
 */
public interface IBindSilverUserDao {

	/**
	 * Unlocked read, for display only, not for read-modify-write.
	 */
	public BindSilverUser find(String userId, String gameId);

	/**
	 * SqlLock.UPDATE 时加行锁（select ... for update），须在更新它的事务内调用
	 */
	public BindSilverUser find(String userId, String gameId, SqlLock sqlLock);

	public void insert(BindSilverUser bindSilverUser);

	/**
	 * Writes the row by primary key.
	 */
	public void update(BindSilverUser bindSilverUser);
}

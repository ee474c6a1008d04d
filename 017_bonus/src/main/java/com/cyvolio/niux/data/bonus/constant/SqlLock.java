/*
 * A single-constant enum, passed as the lock argument of UserBonusDao.find(String, SqlLock).
 */
package com.cyvolio.niux.data.bonus.constant;

/**
 * @Description: 更新加锁<BR>
 */
public enum SqlLock {
	UPDATE
}

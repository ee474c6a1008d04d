package com.cyvolio.niux.data.vip.bo;

import com.cyvolio.niux.data.vip.vo.UserVip;

/**
 * Stores a VIP record per user, and derives the VIP level from the total amount paid.
 */
public interface UserVipBo {
	/**
	 * 插入vip记录
	 * @param userVip 使用的id和paymoney字段
	 */
	public void insert(UserVip userVip);
	
	/**
	 * 查找某个用户vip信息
	 * @param userId
	 * @return
	 */
	public UserVip find(long userId);
	
	/**
	 * With isLock true, the row is read with FOR UPDATE, which only holds inside a transaction.
	 */
	public UserVip find(long userId, boolean isLock);
	
	/**
	 * 更新某个用户vip(根据userid)
	 * @param userVip 使用id和paymoney字段
	 */
	public void update(UserVip userVip);
}

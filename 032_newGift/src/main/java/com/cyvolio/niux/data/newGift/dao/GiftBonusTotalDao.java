package com.cyvolio.niux.data.newGift.dao;

import com.cyvolio.niux.data.newGift.vo.GiftBonus;

import java.util.Map;

/***
 * 
 * 
 * 类名称：GiftBonusTotalDao.java 
 *
 * 功能摘要：
 * 1、扣除用户的返点或消费
 * 2、返回返点或消费
 *
 */

public interface GiftBonusTotalDao {
	/**
	 * 扣除用户的返点或消费
	 * @param obj
	 * @return
	 */
	public Map<String, String> takeOffBonus(GiftBonus obj);
	/**
	 * 返回返点或消费
	 * @param obj
	 * @return
	 */
	public Map<String, String> returnConsume(GiftBonus obj);
}

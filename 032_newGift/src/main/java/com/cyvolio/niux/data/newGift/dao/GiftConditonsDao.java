package com.cyvolio.niux.data.newGift.dao;

/***
 * 
 * 类名称：GiftConditonsDao.java 
 * 
 * 功能摘要：
 * 1、增加礼包与指标关联
 * 2、删除礼包与指标关联
 *
 */
public interface GiftConditonsDao {
	/**
	 * 增加礼包与指标关联
	 * @param giftId
	 * @param conditionIds
	 */
	public void addGiftConditions(long giftId, Long[] conditionIds);
	/**
	 * 删除礼包与指标关联
	 * @param giftId
	 * @param conditionIds
	 */
	public void removeGiftConditions(long giftId, Long[] conditionIds);

}

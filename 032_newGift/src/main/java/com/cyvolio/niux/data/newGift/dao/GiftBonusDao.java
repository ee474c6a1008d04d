package com.cyvolio.niux.data.newGift.dao;

import com.cyvolio.niux.data.newGift.vo.GiftBonus;

import java.util.List;

/***
 * 
 * 
 * 类名称：GiftBonusDao.java 
 *
 * 功能摘要：
 * 1、增加消费或返点记录
 * 2、根据礼包编号，用户账号，返点或消费获取记录总数
 * 3、根据礼包编号，用户账号，返点或消费获取记录列表
 *
 */
public interface GiftBonusDao {
	/**
	 * 增加消费或返点记录
	 * @param obj
	 */
	public void addBonus(GiftBonus obj);
	/**
	 * 根据礼包编号，用户账号，返点或消费获取记录总数
	 * @param obj
	 * @return
	 */
	public int getTotal(GiftBonus obj);
	/**
	 * 根据礼包编号，用户账号，返点或消费获取记录列表
	 * @param obj
	 * @return
	 */
	public List<GiftBonus> getGiftBonus(GiftBonus obj);
}

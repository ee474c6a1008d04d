/*
 * Declares three operations: a string map for a pool number and user id, an exchange call for an
 * order id and goods number that reports success as a boolean, and an order id lookup by goods
 * number and title id.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;

import java.util.Map;

public interface GameInsideplaceDao extends BaseDao{

	/**
	 * 获取指定中奖码的有序编号和有序编号的最大值
	 * @param poolNo
	 * @param userId
	 * @return
	 */
	public Map<String,String> getMaxId(String poolNo,String userId);
	
	/**
	 * 礼包兑换通知物品
	 *
	 */
	public boolean exchangeOrder(long orderId,String goodNo);
	
	/**
	 * 通过goodno及包ID查找ordersid
	 */
	public String getOrderIdByTitleId(String goodNo,String titleId);
}

package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.newGift.dto.GiftConditionDTO;
import com.cyvolio.niux.data.newGift.vo.Conditions;

import java.util.List;

/***
 * 
 * 
 * 类名称：ConditionsDao.java 
 *
 * 功能摘要：
 * 1、根据礼包获取符合条件的指标
 * 2、根据礼包获取不符合条件的指标
 *
 */
public interface ConditionsDao extends BaseDao {
	/**
	 * 根据礼包获取符合条件的指标
	 * @param actNo
	 * @param giftNo
	 * @return
	 */
	public List<GiftConditionDTO> getConditionsByGift(String actNo, String giftNo);
	
	/**
	 * 根据礼包获取不符合条件的指标
	 * @param actNo
	 * @param giftNo
	 * @return
	 */
	public List<Conditions> getConditionsNotByGift(String actNo, String giftNo);
}

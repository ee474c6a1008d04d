package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.newGift.dto.GiftResourcesDTO;
import com.cyvolio.niux.data.newGift.vo.Resources;

import java.util.List;

/***
 * 
 * 类名称：ResourcesDao.java 
 * 
 * 功能摘要：
 * 1、根据礼包获取对应资源
 * 2、根据礼包获取不属于该礼包的资源
 *
 */
public interface ResourcesDao extends BaseDao {
	/**
	 * 根据礼包获取对应资源
	 * @param actNo
	 * @param giftNo
	 * @return
	 */
	public List<GiftResourcesDTO> getResourcesByGift(String actNo, String giftNo);
	
	/**
	 * 根据礼包获取不属于该礼包的资源
	 * @param actNo
	 * @param giftNo
	 * @return
	 */
	public List<Resources> getResourcesNotByGift(String actNo, String giftNo);
	
	/**
	 * Ids come as a single string, unlike the Long arrays used by the other batch methods.
	 */
	public List<Resources> getResourceByBath(String ids);
}

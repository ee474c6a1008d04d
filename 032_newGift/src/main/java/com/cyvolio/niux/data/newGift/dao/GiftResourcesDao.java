package com.cyvolio.niux.data.newGift.dao;

import com.cyvolio.niux.data.newGift.vo.GiftResource;

/***
 * 类名称：GiftResourcesDao.java
 * 
 * 功能摘要：1、增加礼包与资源关联
 * 2、删除礼包与资源关联
 * 3、取用增加行锁礼包资源总计，
 *  需要在service层加事务声明
 * 
 */
public interface GiftResourcesDao {
	/**
	 * 增加礼包与资源关联
	 * 
	 * @param giftId
	 * @param resources
	 */
	public void addGiftResources(long giftId, Long[] resources);

	/**
	 * 删除礼包与资源关联
	 * 
	 * @param giftId
	 * @param resources
	 */
	public void removeGiftResources(long giftId, Long[] resources);

	/**
	 * 根据资源ID取用增加行锁礼包资源总计，
	 * 需要在service层加事务声明
	 * @param resourceId
	 * @return
	 */
	public GiftResource getLockGiftResource(long resourceId);
}

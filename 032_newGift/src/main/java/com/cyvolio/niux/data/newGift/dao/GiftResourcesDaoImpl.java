/*
 * Adds and removes a gift's resource assignment rows. It also reads one assignment under a row
 * lock for the code that counts down its remaining amount.
 */
package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.newGift.vo.GiftResource;

import java.util.ArrayList;
import java.util.List;

public class GiftResourcesDaoImpl extends BaseDaoImpl implements GiftResourcesDao {

	public void addGiftResources(long giftId, Long[] resources) {
		for (Long resourceId : resources) {
			GiftResource giftResource = new GiftResource();
			giftResource.setGiftId(giftId);
			giftResource.setResourceId(resourceId);
			// Only giftId and resourceId are set on each new row; the other fields are left null.
			insert(giftResource);
		}
	}

	/**
	 * resources 是礼包资源分配（giftresource）的id
	 */
	public void removeGiftResources(long giftId, Long[] resources) {
		for (Long seqId : resources) {
			// Matching on giftId as well means an id that belongs to another gift is not removed.
			getJdbcTemplate().update("delete from giftresource where giftId=? and seqId=?", giftId, seqId);
		}
	}

	/**
	 * 按礼包资源分配id加行锁读取，行锁到事务结束
	 */
	public GiftResource getLockGiftResource(long resourceId) {
		List<Object> param = new ArrayList<Object>();
		param.add(resourceId);
		// for update holds its lock only while a surrounding transaction is open; an empty result
		// becomes null.
		List<GiftResource> list = findBySql(GiftResource.class, "select * from giftresource where seqId = ? for update", param);
		return list == null || list.isEmpty() ? null : list.get(0);
	}
}

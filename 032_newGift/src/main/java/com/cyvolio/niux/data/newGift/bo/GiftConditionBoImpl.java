/*
 * Hands adding and removing a gift's conditions to GiftConditonsDao unchanged; an empty id array
 * does nothing.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dao.GiftConditonsDao;

import org.springframework.beans.factory.annotation.Autowired;

public class GiftConditionBoImpl implements GiftConditionBo {

	@Autowired
	private GiftConditonsDao giftConditonsDao;

	public void addGiftConditions(long giftId, Long[] conditionIds) {
		giftConditonsDao.addGiftConditions(giftId, conditionIds);
	}

	public void removeGiftConditions(long giftId, Long[] conditionIds) {
		giftConditonsDao.removeGiftConditions(giftId, conditionIds);
	}
}

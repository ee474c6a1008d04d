/*
 * Forwards each bonus record to GiftBonusDao unchanged, with no checks of its own.
 */
package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.dao.GiftBonusDao;
import com.cyvolio.niux.data.newGift.vo.GiftBonus;

import org.springframework.beans.factory.annotation.Autowired;

public class GiftBonusBoImpl implements GiftBonusBo {

	@Autowired
	private GiftBonusDao giftBonusDao;

	public void addBonus(GiftBonus obj) {
		giftBonusDao.addBonus(obj);
	}
}

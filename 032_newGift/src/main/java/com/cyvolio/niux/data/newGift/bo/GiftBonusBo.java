package com.cyvolio.niux.data.newGift.bo;

import com.cyvolio.niux.data.newGift.vo.GiftBonus;

/**
 * 消费、返点有关方法
 *
 */
public interface GiftBonusBo {

	/**
	 * 增加消费或返点记录，并累加到用户该活动该类型的总计
	 * @param obj
	 */
	public void addBonus(GiftBonus obj);
}

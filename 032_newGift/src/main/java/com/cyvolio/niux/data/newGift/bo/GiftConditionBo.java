package com.cyvolio.niux.data.newGift.bo;

/**
 * 礼包指标有关方法
 *
 */
public interface GiftConditionBo {

	/**
	 * 给礼包添加指标，起止值取指标的默认值
	 * @param giftId 礼包id
	 * @param conditionIds 选中的指标id
	 */
	public void addGiftConditions(long giftId, Long[] conditionIds);

	/**
	 * 删除礼包选中的指标
	 * @param giftId 礼包id
	 * @param conditionIds 删除的指标id
	 */
	public void removeGiftConditions(long giftId, Long[] conditionIds);
}

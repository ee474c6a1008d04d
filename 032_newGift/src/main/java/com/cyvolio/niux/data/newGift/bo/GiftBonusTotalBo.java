package com.cyvolio.niux.data.newGift.bo;

/**
 * 消费、返点总计有关方法（总计由 GiftBonusBo.addBonus 累加）
 *
 */
public interface GiftBonusTotalBo {
}

package com.cyvolio.niux.center.enums;

/**
 * @Description:    机会类型表示 无机会、 无机会、机会
 */
public interface ChanceType {
    /**
     * Codes 0, 1 and 2 form a closed set of states for a user's free draw chance.
     */
    int NoFreeChanceRecord= 0; //0 无机会
    int HasUnusedFreeChance = 1; //1: 有未使用的机会
    int HasNoUnuseFreeChance = 2; // 2: 无可用的免费抽奖机会
}

/*
 * Status codes for claiming ranking rewards, each carrying a fixed int code.
 */
package com.cyvolio.niux.data.jinzuanbiz.enums;

/**
 * 排名领取奖励的状态
 *
 */
public enum BonusExStatusEnum {
	/**
	 * 还没有凑齐权限宝箱, 只有这个状态，用户还不能领取奖励
	 */
	NotConsumePrivilege(-1),
	NotConsumeBonus(1), //未消耗宝箱
	ConsumedBonusNotPay(2), //已领取但未支付
	PayCompleted(3);			//已领取并支付
	
	private int value;
	BonusExStatusEnum(int value){
		this.value = value;
	}
	
	/**
	 * The codes are not the ordinals: the first constant gives -1, the others 1 to 3.
	 */
	public int getValue(){
		return this.value;
	}

}

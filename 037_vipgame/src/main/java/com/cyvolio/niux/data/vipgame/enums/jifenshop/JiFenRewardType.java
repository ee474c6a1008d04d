/*
 * Tags ten reward kinds with int codes 1 to 10, each one above its ordinal; for example,
 * DailyLotteryReward is ordinal 8 and code 9.
 */
package com.cyvolio.niux.data.vipgame.enums.jifenshop;

public enum JiFenRewardType {

	RegisterReward(1)

	, BindMobileReward(2)

	, ChargeReward(3)

	, JinZuanReward(4)
	
	, GameReward(5)

	, DailyChargeReward(6)

	, DailyChargeMoreThan100Reward(7)

	, DailyGetGiftReward(8)

	, DailyLotteryReward(9)

	, DailyGetProductReward(10)

	;

	private int value;

	private JiFenRewardType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}

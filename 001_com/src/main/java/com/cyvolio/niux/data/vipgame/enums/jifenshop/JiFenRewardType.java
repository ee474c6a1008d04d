/*
 * Reward kinds, each carrying a fixed int code, 1 through 5 in declaration order, read by
 * getValue().
 */
package com.cyvolio.niux.data.vipgame.enums.jifenshop;

public enum JiFenRewardType {
	RegisterReward(1),
	BindMobileReward(2),
	ChargeReward(3),
	JinZuanReward(4),
	GameReward(5),
	;
	
	private int value;

	private JiFenRewardType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
	
	
}

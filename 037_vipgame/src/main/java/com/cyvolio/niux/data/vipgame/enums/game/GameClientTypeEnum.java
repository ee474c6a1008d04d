/*
 * Codes four client types as 0 to 3, which currently equal their ordinals, so store getValue
 * rather than ordinal().
 */
package com.cyvolio.niux.data.vipgame.enums.game;

public enum GameClientTypeEnum {

	yeyou(0), weiduan(1), duanyou(2), shouyou(3)

	;

	private int value;

	private GameClientTypeEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}

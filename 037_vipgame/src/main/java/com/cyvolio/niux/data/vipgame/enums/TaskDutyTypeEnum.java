/*
 * Gives two task duty kinds the int codes 1 and 2, one above their ordinals.
 */
package com.cyvolio.niux.data.vipgame.enums;

public enum TaskDutyTypeEnum {

	LevelLimit(1)

	, ContinueLoginLimit(2);

	private int value;

	private TaskDutyTypeEnum(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

}

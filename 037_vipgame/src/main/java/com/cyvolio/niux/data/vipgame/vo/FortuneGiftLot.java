/*
 * Holds a gift lot's validity flag and its begin and end times as settable fields, with no logic.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "fortunegiftlot" table, keyed by fortuneGiftLotId.
 */
@Table(tableName = "fortunegiftlot", pkFieldName = "fortuneGiftLotId", pkFieldAssign = false)
public class FortuneGiftLot {

	private Long fortuneGiftLotId;
	/**
	 * May be null when unset; a caller unboxing it must check first.
	 */
	private Boolean isValid;
	/**
	 * Both bounds are plain Strings; nothing here checks their format or that beginTime comes
	 * before endTime.
	 */
	private String beginTime;
	private String endTime;

	public Long getFortuneGiftLotId() {
		return fortuneGiftLotId;
	}

	public void setFortuneGiftLotId(Long fortuneGiftLotId) {
		this.fortuneGiftLotId = fortuneGiftLotId;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
}

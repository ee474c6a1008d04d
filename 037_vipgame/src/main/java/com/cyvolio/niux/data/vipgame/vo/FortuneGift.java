/*
 * Carries one fortune gift row as plain mutable fields with paired getters and setters, and has no
 * logic or validation. All fields use wrapper or String types, so any column left unset stays null
 * rather than zero or false.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "fortunegift" table, keyed by fortuneGiftId.
 */
@Table(tableName = "fortunegift", pkFieldName = "fortuneGiftId", pkFieldAssign = false)
public class FortuneGift {

	private Long fortuneGiftId;
	private Integer fortunePoint;
	/**
	 * Same name and type as the FortuneGiftLot primary key; nothing in this class ties the two
	 * together or checks that such a lot exists.
	 */
	private Long fortuneGiftLotId;
	private Long giftId;
	/**
	 * Boolean wrapper: getIsValid may return null, and unboxing that in a condition would throw
	 * NullPointerException.
	 */
	private Boolean isValid;
	private String giftPic;
	private String inputBy;
	/**
	 * Input and edit times are kept as Strings, so this class enforces no date format on them.
	 */
	private String inputTime;
	private String editBy;
	private String editTime;

	public Long getFortuneGiftId() {
		return fortuneGiftId;
	}

	public void setFortuneGiftId(Long fortuneGiftId) {
		this.fortuneGiftId = fortuneGiftId;
	}

	public Integer getFortunePoint() {
		return fortunePoint;
	}

	public void setFortunePoint(Integer fortunePoint) {
		this.fortunePoint = fortunePoint;
	}

	public Long getFortuneGiftLotId() {
		return fortuneGiftLotId;
	}

	public void setFortuneGiftLotId(Long fortuneGiftLotId) {
		this.fortuneGiftLotId = fortuneGiftLotId;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public String getGiftPic() {
		return giftPic;
	}

	public void setGiftPic(String giftPic) {
		this.giftPic = giftPic;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}

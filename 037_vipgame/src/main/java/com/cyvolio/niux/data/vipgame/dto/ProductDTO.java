/*
 * Carries one gift product's time window, name, type, stock counts, image urls, id and two numeric
 * amounts as a mutable bean with no checks between fields.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class ProductDTO {

	/**
	 * Stored as an Integer, not a Boolean, so it can hold any number; nothing here limits it to
	 * particular values.
	 */
	private Integer isTimeLimit;
	private String startTime;
	/**
	 * Spelled valdateTime, and its bean property keeps that spelling, so name-based mapping must
	 * match it exactly.
	 */
	private String valdateTime;
	private String giftName;
	private String giftType;
	/**
	 * totalNum and remainNum have independent setters, and nothing here keeps remainNum at or
	 * below totalNum.
	 */
	private Integer totalNum;
	private Integer remainNum;
	private String giftImgUrl;
	/**
	 * giftid is a String here while the gift record DTOs hold a Long giftId, so matching across
	 * them needs a conversion.
	 */
	private String giftid;
	private String smallImgUrl;
	private Integer giftBonusNum;
	private Integer giftMoneyNum;

	public Integer getIsTimeLimit() {
		return isTimeLimit;
	}

	public void setIsTimeLimit(Integer isTimeLimit) {
		this.isTimeLimit = isTimeLimit;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getValdateTime() {
		return valdateTime;
	}

	public void setValdateTime(String valdateTime) {
		this.valdateTime = valdateTime;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGiftType() {
		return giftType;
	}

	public void setGiftType(String giftType) {
		this.giftType = giftType;
	}

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public Integer getRemainNum() {
		return remainNum;
	}

	public void setRemainNum(Integer remainNum) {
		this.remainNum = remainNum;
	}

	public String getGiftImgUrl() {
		return giftImgUrl;
	}

	public void setGiftImgUrl(String giftImgUrl) {
		this.giftImgUrl = giftImgUrl;
	}

	public String getGiftid() {
		return giftid;
	}

	public void setGiftid(String giftid) {
		this.giftid = giftid;
	}

	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	public void setSmallImgUrl(String smallImgUrl) {
		this.smallImgUrl = smallImgUrl;
	}

	public Integer getGiftBonusNum() {
		return giftBonusNum;
	}

	public void setGiftBonusNum(Integer giftBonusNum) {
		this.giftBonusNum = giftBonusNum;
	}

	public Integer getGiftMoneyNum() {
		return giftMoneyNum;
	}

	public void setGiftMoneyNum(Integer giftMoneyNum) {
		this.giftMoneyNum = giftMoneyNum;
	}
}

/*
 * Holds one redeemable product entry as a bean mapped to the bonusproductcharge table, keyed by
 * seqId. It keeps stock counts, a bonus amount, display fields and time settings, each with a
 * getter and setter that only pass the value through. The counters are independent fields, so
 * keeping totalCount, usedCount and leftCount consistent is the job of whoever sets them.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "bonusproductcharge", pkFieldAssign = false, pkFieldName = "seqId")
public class BonusProductCharge {

	private Long seqId;
	private String productId;
	/**
	 * Three separate Long counters: a total of 100 with 30 used is consistent only if leftCount is
	 * also set to 70, because nothing here computes it.
	 */
	private Long totalCount;
	private Long usedCount;
	private Long leftCount;
	private Long bonus;
	private Boolean isValid;
	private String inputTime;
	private String inputBy;
	private String picUrl;
	private String smallPicUrl;
	/**
	 * Another Long counter, stored apart from usedCount; this class does not link the two.
	 */
	private Long exchangeCount;
	private String content;
	/**
	 * Stored as an unparsed string.
	 */
	private String valdateTime;
	private Integer orderNum;
	/**
	 * Single string with no length check, so it can hold more than one character.
	 */
	private String firstLetter;
	/**
	 * Integer rather than Boolean despite the is prefix, so its getter returns an Integer that may
	 * be null; this class gives no meaning to particular values.
	 */
	private Integer isTimeLimit;
	private String startTime;
	/**
	 * Boxed Boolean, null until set.
	 */
	private Boolean isBox;

	public Boolean getIsBox() {
		return this.isBox;
	}

	public void setIsBox(Boolean isBox) {
		this.isBox = isBox;
	}

	public String getSmallPicUrl() {
		return this.smallPicUrl;
	}

	public void setSmallPicUrl(String smallPicUrl) {
		this.smallPicUrl = smallPicUrl;
	}

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUsedCount() {
		return usedCount;
	}

	public void setUsedCount(Long usedCount) {
		this.usedCount = usedCount;
	}

	public String getValdateTime() {
		return valdateTime;
	}

	public void setValdateTime(String valdateTime) {
		this.valdateTime = valdateTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Long getExchangeCount() {
		return exchangeCount;
	}

	public void setExchangeCount(Long exchangeCount) {
		this.exchangeCount = exchangeCount;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public Long getLeftCount() {
		return leftCount;
	}

	public void setLeftCount(Long leftCount) {
		this.leftCount = leftCount;
	}

	public Long getBonus() {
		return bonus;
	}

	public void setBonus(Long bonus) {
		this.bonus = bonus;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public String getFirstLetter() {
		return this.firstLetter;
	}

	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

	public Integer getIsTimeLimit() {
		return this.isTimeLimit;
	}

	public void setIsTimeLimit(Integer isTimeLimit) {
		this.isTimeLimit = isTimeLimit;
	}

	public String getStartTime() {
		return this.startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

}

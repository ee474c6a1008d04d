/*
 * Mutable carrier for one gift or bonus entry, with no logic beyond plain getters and setters.
 * Every field is a wrapper type or String, so each starts as null and any of them may stay null.
 */
package com.cyvolio.niux.data.vipgame.dto.boxThree;

public class BoxBonusChargeDTO {

	private Long seqId;

	private String productId;

	private String giftName;

	private String giftType;

	/**
	 * totalCount, usedCount and leftCount are stored independently. Nothing in this class keeps
	 * them consistent with each other.
	 */
	private Long totalCount;

	private Long usedCount;

	private Long leftCount;

	private Long bonus;

	/**
	 * A boxed Boolean, so null exists as a third state alongside true and false. Callers that
	 * unbox it must handle null.
	 */
	private Boolean isValid;

	/**
	 * Times are kept as plain strings, so this class neither checks nor enforces any date format.
	 */
	private String inputTime;

	private String inputBy;
	
	private String picUrl;
	
	private String smallPicUrl;
	
	private Long exchangeCount;
	
	private String content;
	
	/**
	 * The bean property name is valdateTime, matching its getter and setter. Property-based
	 * lookups must use that exact spelling.
	 */
	private String valdateTime;
	
	private Integer orderNum;
	
	private  String firstLetter;
	
	/**
	 * An Integer rather than a Boolean, so any int value can be stored. This class gives no
	 * meaning to particular values.
	 */
	private Integer  isTimeLimit;
	
	private String startTime;
	

	public String getSmallPicUrl() {
		return smallPicUrl;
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

	/**
	 * The accessor names getIsValid and setIsValid give reflection-based mappers the property name
	 * isValid.
	 */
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

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public String getFirstLetter() {
		return firstLetter;
	}

	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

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

}

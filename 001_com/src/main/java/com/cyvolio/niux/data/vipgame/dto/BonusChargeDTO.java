/*
 * Carries one bonus charge product between layers: its identity, gift name and type, stock counts,
 * point cost, validity, images, expiry and display ordering. It holds only fields with getters and
 * setters and no logic, so nothing here keeps the counts consistent or checks the coded values.
 */
package com.cyvolio.niux.data.vipgame.dto;

public class BonusChargeDTO {
	
	
	//产品序号
	private Long seqId;
	//产品id
	private String productId;
	//礼包名
	private String giftName;
	//礼包类型
	private String giftType;
	//总量
	private Long totalCount;
	//已兑换量
	private Long usedCount;
	//剩余量
	private Long leftCount;
	// 花费积分
	private Long bonus;
	//是否可用
	private Boolean isValid;
	//输入时间
	private String inputTime;
	//输入人
	private String inputBy;
	//图片地址
	private String picUrl;
	//图片小地址
	private String smallPicUrl;
	//兑换值
	private Long exchangeCount;
	
	/**
	 * Free text with no format imposed here.
	 */
	private String content;
	
	// 礼包有效期
	private String valdateTime;
	
	// 顺序
	private Integer orderNum;
	// 礼包排序使用首字母
	private String firstLetter;

    //0是正常商品,1是限时限量的商品,2是仅活动专区的商品
	private Integer isTimeLimit;// 是否限时限量
	/**
	 * Kept as a plain string, like valdateTime, so its format is whatever the writer supplies.
	 */
	private String startTime;// 开始时间
	

	public String getSmallPicUrl() {
		return smallPicUrl;
	}
	public void setSmallPicUrl(String smallPicUrl) {
		this.smallPicUrl = smallPicUrl;
	}
	/**
	 * seqId is boxed, so a new instance reports null rather than 0.
	 */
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
	 * Returns the boxed value, which is null until set; unboxing it directly in that case throws
	 * NullPointerException.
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

	/**
	 * leftCount is stored on its own and is not computed from totalCount minus usedCount, so a
	 * writer must set all three together to keep them in step.
	 */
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
	/**
	 * The 0, 1 and 2 meanings from the field comment are not enforced; any Integer, including
	 * null, can be stored.
	 */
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

/*
 * Holds one row of the boxbonusproductcharge table: a redeemable product with its stock counts,
 * validity flag, images, usage text, time-limit settings and the details of who entered it. Each
 * member is an independent getter or setter with no checks. The three stock counts, totalCount,
 * usedCount and leftCount, are stored separately. Keeping them consistent, for example 100 total
 * with 30 used leaving 70, is therefore up to the code that sets them.
 */
package com.cyvolio.niux.data.vipgame.vo.boxThree;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "boxbonusproductcharge", pkFieldName = "seqId", pkFieldAssign = false)
public class BoxBonusProductCharge {
	/** 序号 **/
	private Long seqId;
	/** 商品ID **/
	private String productId;
	/** 商品总量 **/
	private Long totalCount;
	/** 已领量 **/
	private Long usedCount;
	/** 剩余量 **/
	private Long leftCount;
	/** 用于标记是每日领取的积分商城领号 **/
	private Long bonus;
	/** 商品是否有效，true-表示有效，false–表示无效 **/
	private Boolean isValid;
	/** 录入时间 **/
	private String inputTime;
	/** 录入人 **/
	private String inputBy;
	/** 图片地址 **/
	private String picUrl;
	/** 小图片地址 **/
	private String smallPicUrl;
	/** 手机信息兑换码个数 **/
	private Long exchangeCount;
	/** 使用详细信息 **/
	private String content;
	/** 有效期 **/
	private String valdateTime;
	/** 编号 **/
	private Integer orderNum;
	private String firstLetter;// 首字母
	private Integer isTimeLimit;// 0不限使用时间 1限时使用
	private String startTime;// 商品可使用的开始时间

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
	 * isValid is a boxed Boolean, so if (getIsValid()) throws NullPointerException when the flag
	 * was never set. Comparing with Boolean.TRUE.equals treats null as not valid instead.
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

	/**
	 * Setting leftCount does not touch usedCount or totalCount, and none of the three setters
	 * rejects negative values.
	 */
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
		return firstLetter;
	}

	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}

	/**
	 * isTimeLimit is an Integer flag rather than a Boolean like isValid, so the two flags are
	 * tested in different ways. startTime and valdateTime are plain text, and nothing here parses
	 * or compares them.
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

/*
 * Describes one bonus product entry, mapped through @Table to the bonusproductcharge table with
 * seqId as key. Each field is a boxed value or a string held behind a getter and setter with no
 * checks, so any field can be null. The three stock counts are set independently, and keeping
 * totalCount, usedCount and leftCount consistent is left to whoever fills the object.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "bonusproductcharge", pkFieldName = "seqId", pkFieldAssign = false)
public class BonusProductCharge {
	private Long seqId; // 流水号
	private String productId; // 产品Id
	/**
	 * The counts are Long, so unboxing a null count in arithmetic throws a NullPointerException.
	 */
	private Long totalCount; // 初始化总量(单位:件)
	private Long usedCount;// 已使用的数量(单位:件)
	private Long leftCount; // 剩下的件数(单位:件)
	private Long bonus; // 红钻
	/**
	 * isValid is a Boolean while isTimeLimit is an Integer flag. Both may be null, and code that
	 * reads them must decide what null means.
	 */
	private Boolean isValid; // 是否可用
	private String inputTime; // 录入时间
	private String inputBy; // 录入者
	private String picUrl; // 图片Url
	private String smallPicUrl; // 小图
	private Long exchangeCount; // 兑换次数
	private String content; // 描述
	/**
	 * valdateTime, startTime and inputTime are strings, and no format is enforced on them here.
	 */
	private String valdateTime; // 有效期
	/**
	 * orderNum and firstLetter only hold values for ordering; this class does no sorting itself.
	 */
	private Integer orderNum; // 排序
	private String firstLetter; // 首字母
	private Integer isTimeLimit; // 是否限时兑换
	private String startTime; // 起始时间
	
	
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
	 * The getter keeps the getIsValid name, so bean tools that derive property names from getters
	 * see the property as isValid.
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

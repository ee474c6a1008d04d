/*
 * Plain data holder for a condition as fetched for a gift: identifiers, a name, start and end
 * values, order, unit, several expression and URL text fields, a customize flag and a remark.
 * Every field is private with a getter and setter that pass the reference through unchanged, and
 * the class checks nothing.
 */
package com.cyvolio.niux.data.newGift.dto;

/***
 * 
 * 
 * 类名称：GiftConditionDTO.java 
 *
 * 功能摘要：
 * 1、记录指标的自定义编写信息rtnEL
 * 2、记录指标的自定义编写信息compareField
 * 3、记录指标的自定义编写信息toJsonObjectEL
 * 4、记录指标的自定义编写信息scriptEL
 * 5、记录指标是否为自定义
 * 6、记录指标默认备注信息
 *
 */
public class GiftConditionDTO {
	private Long seqId;
	private String conditionName;
	/**
	 * Start and end values are kept as text; nothing here parses them or checks that start does
	 * not exceed end, so any range test belongs to whoever reads them.
	 */
	private String startValue;
	private String endValue;
	/**
	 * orderNo is a String, so sorting on it directly is lexical: "10" sorts before "9" unless it
	 * is converted to a number first.
	 */
	private String orderNo;
	private String conditionUnit;
	private Long gcId;
	private Long giftId;
	
	
	/**
	 * 记录指标的自定义编写信息conditionClass
	 */
	private String conditionClass;
	/**
	 * 记录指标的自定义编写信息rtnEL
	 */
	private String rtnEL;
	/**
	 * 记录指标的自定义编写信息compareField
	 */
	private String compareField;
	
	/**
	 * 记录指标的自定义编写信息requestURL
	 */
	private String requestURL;
	/**
	 * 记录指标的自定义编写信息toJsonObjectEL
	 */
	private String toJsonObjectEL;
	/**
	 * 记录指标的自定义编写信息customize
	 */
	private Integer customize;
	/**
	 * 记录指标的自定义编写信息scriptEL
	 */
	private String scriptEL;
	/**
	 * 记录指标默认备注信息
	 */
	private String remark;
	
	
	/**
	 * Wrapper getters such as this one return null when the field was never set, so unboxing the
	 * result to a primitive throws NullPointerException.
	 */
	public Long getGiftId() {
		return giftId;
	}
	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}
	public String getConditionClass() {
		return conditionClass;
	}
	public void setConditionClass(String conditionClass) {
		this.conditionClass = conditionClass;
	}
	public String getRtnEL() {
		return rtnEL;
	}
	public void setRtnEL(String rtnEL) {
		this.rtnEL = rtnEL;
	}
	public String getCompareField() {
		return compareField;
	}
	public void setCompareField(String compareField) {
		this.compareField = compareField;
	}
	public String getRequestURL() {
		return requestURL;
	}
	public void setRequestURL(String requestURL) {
		this.requestURL = requestURL;
	}
	public String getToJsonObjectEL() {
		return toJsonObjectEL;
	}
	public void setToJsonObjectEL(String toJsonObjectEL) {
		this.toJsonObjectEL = toJsonObjectEL;
	}
	/**
	 * customize is an Integer, not a boolean; null, 0 and 1 are distinct values a caller must
	 * handle.
	 */
	public Integer getCustomize() {
		return customize;
	}
	public void setCustomize(Integer customize) {
		this.customize = customize;
	}
	public String getScriptEL() {
		return scriptEL;
	}
	public void setScriptEL(String scriptEL) {
		this.scriptEL = scriptEL;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getConditionName() {
		return conditionName;
	}
	public void setConditionName(String conditionName) {
		this.conditionName = conditionName;
	}
	public String getStartValue() {
		return startValue;
	}
	public void setStartValue(String startValue) {
		this.startValue = startValue;
	}
	public String getEndValue() {
		return endValue;
	}
	public void setEndValue(String endValue) {
		this.endValue = endValue;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getConditionUnit() {
		return conditionUnit;
	}
	public void setConditionUnit(String conditionUnit) {
		this.conditionUnit = conditionUnit;
	}
	public Long getGcId() {
		return gcId;
	}
	public void setGcId(Long gcId) {
		this.gcId = gcId;
	}
	
	
}

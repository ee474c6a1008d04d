/*
 * Holds one row of jinzuan_price, keyed on seqId. It pairs a price code and an amount with a
 * duration, given as a type code and a count, plus a validity window kept as strings.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 价格
 */
@Table(tableName="jinzuan_price", pkFieldName="seqId", pkFieldAssign=false)
public class Price {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 价格编号
	 */
	private String priceNo;
	/**
	 * 是否有效
	 */
	private Boolean flag;
	/**
	 * 价格（元）
	 */
	private Double price;
	/**
	 * 时长类型：0月，1天
	 */
	private Integer timeType;
	/**
	 * 时长
	 */
	private Long numValue;
	/**
	 * 开放使用时间、过期时间
	 */
	private String startTime;
	/**
	 * This field holds the expiry time string. The comment above it covers both startTime and this
	 * field.
	 */
	private String endTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getPriceNo() {
		return priceNo;
	}

	public void setPriceNo(String priceNo) {
		this.priceNo = priceNo;
	}

	public Boolean getFlag() {
		return flag;
	}

	public void setFlag(Boolean flag) {
		this.flag = flag;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * The codes 0 and 1 agree with DateUtil.addTime, which treats 0 as months and 1 as days. That
	 * method also casts a Long numValue to int.
	 */
	public Integer getTimeType() {
		return timeType;
	}

	public void setTimeType(Integer timeType) {
		this.timeType = timeType;
	}

	public Long getNumValue() {
		return numValue;
	}

	public void setNumValue(Long numValue) {
		this.numValue = numValue;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

}

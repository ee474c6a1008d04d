/*
 * Holds one row of the promoterprofitrate table as a plain bean, keyed by seqId in camel case,
 * matching the annotation's pkFieldName. Each row pairs a promoter account and a rate type with a
 * rate and a minMoney to maxMoney band. The class does not enforce that minMoney is below maxMoney
 * or that bands stay apart.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "promoterprofitrate", pkFieldAssign = false, pkFieldName = "seqId")
public class PromoterProfitRate {
	private Long seqId;// 主键
	private String promoterAccount;// 推广员账号
	private String rateType;// 适用业务
	/**
	 * As a Boolean wrapper this has three states: true, false, and null when unset. Its getter is
	 * getIsIncrementArea, so introspection sees a property named isIncrementArea.
	 */
	private Boolean isIncrementArea;// 适用增量折算区间标示

	/**
	 * rate is a Double while minMoney and maxMoney are Integer, so band limits are whole units.
	 * Any of the three may be null.
	 */
	private Double rate;// 折算率
	private Integer minMoney;// 最小值
	private Integer maxMoney;// 最大值
	private String inputBy;// 注册人
	private String inputTime;// 注册时间

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getPromoterAccount() {
		return promoterAccount;
	}

	public void setPromoterAccount(String promoterAccount) {
		this.promoterAccount = promoterAccount;
	}

	public String getRateType() {
		return rateType;
	}

	public void setRateType(String rateType) {
		this.rateType = rateType;
	}

	public Boolean getIsIncrementArea() {
		return isIncrementArea;
	}

	public void setIsIncrementArea(Boolean isIncrementArea) {
		this.isIncrementArea = isIncrementArea;
	}

	public Double getRate() {
		return rate;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public Integer getMinMoney() {
		return minMoney;
	}

	public void setMinMoney(Integer minMoney) {
		this.minMoney = minMoney;
	}

	public Integer getMaxMoney() {
		return maxMoney;
	}

	public void setMaxMoney(Integer maxMoney) {
		this.maxMoney = maxMoney;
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

}

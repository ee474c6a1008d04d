/*
 * Mutable holder for coin recharge record queries, filtering by kind, payer, order, charge type, a
 * time window, three separate status codes and an activity number, plus paging. Each status and
 * the kind are nullable Integers, so any of them can stay unset independently. Paging uses
 * primitive ints.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 牛币充值记录查询条件
 */
public class NiuCoinTransRechargeArg {

	/**
	 * Integer wrapper, so null is distinct from every kind code.
	 */
	private Integer transKind;
	private String transBy;
	private String orderId;
	private String chargeType;
	/**
	 * Start and end are Strings, with no check of order or format.
	 */
	private String startTime;
	private String endTime;
	/**
	 * Three independent status codes, each a nullable Integer; their values are not defined in
	 * this class.
	 */
	private Integer transStatus;
	private Integer bgStatus;
	private Integer actStatus;
	private String actNo;
	/**
	 * Defaults to 0 when unset.
	 */
	private int pageNo;
	private int pageSize;

	public Integer getTransKind() {
		return transKind;
	}

	public void setTransKind(Integer transKind) {
		this.transKind = transKind;
	}

	public String getTransBy() {
		return transBy;
	}

	public void setTransBy(String transBy) {
		this.transBy = transBy;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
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

	public Integer getTransStatus() {
		return transStatus;
	}

	public void setTransStatus(Integer transStatus) {
		this.transStatus = transStatus;
	}

	public Integer getBgStatus() {
		return bgStatus;
	}

	public void setBgStatus(Integer bgStatus) {
		this.bgStatus = bgStatus;
	}

	public Integer getActStatus() {
		return actStatus;
	}

	public void setActStatus(Integer actStatus) {
		this.actStatus = actStatus;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}

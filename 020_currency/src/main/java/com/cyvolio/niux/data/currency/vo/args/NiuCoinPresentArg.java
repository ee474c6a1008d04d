/*
 * Mutable holder for coin gift queries, filtering by user, gift type, status, order, activity, a
 * gift-time window and validity, plus paging. It matches the silver gift arg but has no game id.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 牛币赠送查询条件
 */
public class NiuCoinPresentArg {

	private String userId;
	private String presentTypeNo;
	/**
	 * Integer wrapper, so an unset status is null.
	 */
	private Integer presentStatus;
	private String orderId;
	private String actNo;
	/**
	 * Window bounds are Strings with no check of order or format.
	 */
	private String fromPresentTime;
	private String toPresentTime;
	/**
	 * Boolean wrapper with getIsValid/setIsValid accessors, so bean binding sees a property named
	 * isValid and the value may be null.
	 */
	private Boolean isValid;
	/**
	 * Defaults to 0 when unset.
	 */
	private int pageNo;
	private int pageSize;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPresentTypeNo() {
		return presentTypeNo;
	}

	public void setPresentTypeNo(String presentTypeNo) {
		this.presentTypeNo = presentTypeNo;
	}

	public Integer getPresentStatus() {
		return presentStatus;
	}

	public void setPresentStatus(Integer presentStatus) {
		this.presentStatus = presentStatus;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getFromPresentTime() {
		return fromPresentTime;
	}

	public void setFromPresentTime(String fromPresentTime) {
		this.fromPresentTime = fromPresentTime;
	}

	public String getToPresentTime() {
		return toPresentTime;
	}

	public void setToPresentTime(String toPresentTime) {
		this.toPresentTime = toPresentTime;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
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

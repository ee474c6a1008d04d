/*
 * Mutable holder for silver deduction queries, filtering by user, game, deduction type, status,
 * order, activity, a deduct-time window and validity, plus paging. Filter fields are nullable
 * wrappers or Strings, while paging uses primitive ints that default to 0.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 绑银扣除查询条件
 */
public class BindSilverDeductArg {

	private String userId;
	private String gameId;
	private String deductTypeNo;
	/**
	 * Integer wrapper, so null is distinct from any status code.
	 */
	private Integer deductStatus;
	private String orderId;
	private String actNo;
	/**
	 * The window bounds are Strings with no check of order or format.
	 */
	private String fromDeductTime;
	private String toDeductTime;
	/**
	 * Boolean wrapper that can be null as well as true or false. Its accessors are named
	 * getIsValid and setIsValid, so bean-style binding sees a property called isValid.
	 */
	private Boolean isValid;
	/**
	 * Primitive ints that default to 0 when never set.
	 */
	private int pageNo;
	private int pageSize;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getDeductTypeNo() {
		return deductTypeNo;
	}

	public void setDeductTypeNo(String deductTypeNo) {
		this.deductTypeNo = deductTypeNo;
	}

	public Integer getDeductStatus() {
		return deductStatus;
	}

	public void setDeductStatus(Integer deductStatus) {
		this.deductStatus = deductStatus;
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

	public String getFromDeductTime() {
		return fromDeductTime;
	}

	public void setFromDeductTime(String fromDeductTime) {
		this.fromDeductTime = fromDeductTime;
	}

	public String getToDeductTime() {
		return toDeductTime;
	}

	public void setToDeductTime(String toDeductTime) {
		this.toDeductTime = toDeductTime;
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

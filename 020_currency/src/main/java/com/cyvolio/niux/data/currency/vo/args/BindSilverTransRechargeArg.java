/*
 * Mutable holder for an agent's silver recharge record queries, filtering by agent, order, account
 * name, charge type and a time window, plus paging.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 代理商的绑银充值记录查询条件；gameAccount 为充值用户的账号名
 */
public class BindSilverTransRechargeArg {

	private String agentId;
	private String orderId;
	private String gameAccount;
	/**
	 * Charge type is free text, and no allowed values are listed in this class.
	 */
	private String chargeType;
	/**
	 * Start and end are Strings, with no check of order or format.
	 */
	private String startTime;
	private String endTime;
	/**
	 * Defaults to 0 when unset.
	 */
	private int pageNo;
	private int pageSize;

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getGameAccount() {
		return gameAccount;
	}

	public void setGameAccount(String gameAccount) {
		this.gameAccount = gameAccount;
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

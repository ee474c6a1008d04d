/*
 * Mutable holder for guild weekly settlement requests: a channel number, a start date, a recompute
 * flag and paging, all exposed through bare accessors.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 公会周结算的生成与查询条件；update 为 true 时已有的结算重新计算
 */
public class BalanceGuildArg {

	private String advNo;
	/**
	 * Plain String, so no date format is checked here.
	 */
	private String balanceStartDate;
	/**
	 * Primitive boolean, so an arg that never had this set asks for no recompute.
	 */
	private boolean update;
	private int pageNo;
	private int pageSize;

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getBalanceStartDate() {
		return balanceStartDate;
	}

	public void setBalanceStartDate(String balanceStartDate) {
		this.balanceStartDate = balanceStartDate;
	}

	public boolean isUpdate() {
		return update;
	}

	public void setUpdate(boolean update) {
		this.update = update;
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

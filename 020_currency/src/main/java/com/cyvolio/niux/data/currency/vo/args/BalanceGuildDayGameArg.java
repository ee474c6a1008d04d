/*
 * Mutable holder for guild per-game daily settlement requests, which adds a game id to the
 * channel, date range, recompute flag and paging of the daily arg. The accessors only get and set.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 公会游戏日结算的生成与查询条件
 */
public class BalanceGuildDayGameArg {

	private String advNo;
	/**
	 * May be left null; no filtering happens in this class.
	 */
	private String gameId;
	/**
	 * Both dates are Strings with no ordering or format check.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * Defaults to false when unset.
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

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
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

/*
 * Mutable holder for refund queries, filtering by source and target ids, game and check status,
 * plus paging.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 退款查询条件
 */
public class TransRefundArg {

	private String transFromId;
	/**
	 * Source and target ids are independent Strings, and either may be null.
	 */
	private String transToId;
	private String gameId;
	/**
	 * Integer wrapper, so null is distinct from any check-status code.
	 */
	private Integer checkStatus;
	/**
	 * Defaults to 0 when unset.
	 */
	private int pageNo;
	private int pageSize;

	public String getTransFromId() {
		return transFromId;
	}

	public void setTransFromId(String transFromId) {
		this.transFromId = transFromId;
	}

	public String getTransToId() {
		return transToId;
	}

	public void setTransToId(String transToId) {
		this.transToId = transToId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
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

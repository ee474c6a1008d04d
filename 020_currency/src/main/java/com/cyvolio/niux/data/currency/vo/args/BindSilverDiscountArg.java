/*
 * Mutable holder for silver discount queries, filtering by agent, game and discount value, plus
 * paging.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 绑银折扣查询条件
 */
public class BindSilverDiscountArg {

	private String agentId;
	private String gameId;
	/**
	 * Double wrapper, so null stands apart from a 0.0 discount; no range is enforced here.
	 */
	private Double discount;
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

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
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

/*
 * Filter and paging holder for silver account queries, by user and game.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 绑银账户查询条件
 */
public class BindSilverUserArg {

	private String userId;
	private String gameId;
	/**
	 * Primitive paging ints that default to 0.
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

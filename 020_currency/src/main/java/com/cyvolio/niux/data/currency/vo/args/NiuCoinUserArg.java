/*
 * Filter and paging holder for coin account queries by user.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 牛币账户查询条件
 */
public class NiuCoinUserArg {

	private String userId;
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

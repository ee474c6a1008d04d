/*
 * Filter and paging holder for activity notice queries with plain accessors.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 活动通知查询条件
 */
public class ActivityNoticeArg {

	private String actNo;
	private String actName;
	/**
	 * Primitive paging ints default to 0 when never set, so callers must supply them.
	 */
	private int pageNo;
	private int pageSize;

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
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

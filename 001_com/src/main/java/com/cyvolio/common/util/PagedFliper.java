package com.cyvolio.common.util;

import java.io.Serializable;

/**
 * 分页翻页器：第几页（从1起）、每页条数、排序列；limitsql 按总行数给出 MySQL 的 limit 子句
 */
public class PagedFliper implements Serializable {

	private int pageNo = 1;
	private int pageSize = 20;
	private String sortColumn;

	/**
	 * 页号超出末页时取末页，小于1时取第1页，如 rowcount=45、pageSize=20、pageNo=9 得 " limit 40,20"
	 */
	public String limitsql(int rowcount) {
		int size = pageSize > 0 ? pageSize : 20;
		int lastPage = Math.max(1, (rowcount + size - 1) / size);
		int page = Math.min(Math.max(pageNo, 1), lastPage);
		return " limit " + (page - 1) * size + "," + size;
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

	public String getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}
}

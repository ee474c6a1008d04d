package com.cyvolio.common.util;

/**
 * 分页器：页号从1开始，每页条数默认取 DEFAULTPAGESIZE；sortColumn 是 order by 之后的排序子句
 */
public class PagedFliper {

	/**
	 * 默认每页条数
	 */
	public static int DEFAULTPAGESIZE = 10;

	private int pageNo = 1;
	private int pageSize = DEFAULTPAGESIZE;
	private String sortColumn;

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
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

	/**
	 * 按总行数生成 MySQL 的 limit 子句，如第2页、每页10条为 " limit 10,10"；页号超出末页时取末页
	 */
	public String limitsql(int rowcount) {
		int size = pageSize > 0 ? pageSize : DEFAULTPAGESIZE;
		int lastPage = Math.max(1, (rowcount + size - 1) / size);
		pageNo = Math.min(Math.max(pageNo, 1), lastPage);
		return " limit " + (pageNo - 1) * size + "," + size;
	}
}

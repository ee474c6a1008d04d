/*
 * Wraps one page of a Sheet for a JSF table, together with paging figures taken from the Sheet and
 * a PagedFliper. The static page-size choices are built once when the class loads and can be
 * rebuilt after the default changes.
 */
package com.cyvolio.common.web.bean;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.ListDataModel;

/**
 * 一页查询结果的 JSF 数据模型：当前页的数据，以及总行数、页号、每页条数、总页数；
 * index 为同一页面上第几个分页列表
 */
public class PagedDataModel extends ListDataModel {

	/**
	 * 页面上可选的每页条数，由默认每页条数 PagedFliper.DEFAULTPAGESIZE 得出
	 */
	private static int[] pageSizeArray;

	private final int rowcount;
	private final int pageNo;
	private final int pageSize;
	private final int index;

	static {
		initPageSizeArray();
	}

	@SuppressWarnings("unchecked")
	public PagedDataModel(Sheet<?> sheet, PagedFliper fliper, int index) {
		// Copies the rows, so later changes to the sheet's list do not reach the table. A null
		// sheet or null data list gives an empty page.
		super(sheet == null || sheet.getDatas() == null ? new ArrayList<Object>() : new ArrayList<Object>(sheet.getDatas()));
		this.rowcount = sheet == null ? 0 : Math.max(sheet.getRowcount(), 0);
		this.pageNo = fliper.getPageNo();
		this.pageSize = fliper.getPageSize() > 0 ? fliper.getPageSize() : PagedFliper.DEFAULTPAGESIZE;
		this.index = index;
	}

	/**
	 * 默认每页条数改变后重新生成可选的每页条数：默认值的 1、2、5、10 倍
	 */
	public static void initPageSizeArray() {
		// Falls back to 10 when the default is not positive. A default of 20 gives 20, 40, 100,
		// 200.
		int size = PagedFliper.DEFAULTPAGESIZE > 0 ? PagedFliper.DEFAULTPAGESIZE : 10;
		pageSizeArray = new int[] { size, size * 2, size * 5, size * 10 };
	}

	public static List<Integer> getPageSizes() {
		List<Integer> list = new ArrayList<Integer>();
		for (int size : pageSizeArray) {
			list.add(size);
		}
		return list;
	}

	public int getRowcount() {
		return rowcount;
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getPageCount() {
		// Ceiling division with a minimum of 1: 25 rows at 10 per page gives (25+9)/10 = 3, and 0
		// rows still gives 1 page.
		return Math.max(1, (rowcount + pageSize - 1) / pageSize);
	}

	public int getIndex() {
		return index;
	}
}

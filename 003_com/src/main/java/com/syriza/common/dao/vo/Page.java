/*
 * Carries the paging numbers and an ordered list of sort items for Select. Paging and sorting
 * switch on independently, so a Page can sort without paging or page without sorting.
 */
package com.syriza.common.dao.vo;

import com.syriza.common.dao.enums.OrderType;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页和排序
 * <pre>
 * <li>pageNo 从1开始，pageNo和pageSize都大于0时才分页，new Page()与new Page(0, 0)不分页
 * <li>limit 为 (pageNo-1)*pageSize,pageSize
 * </pre>
 */
public class Page
{

	private int pageNo;

	private int pageSize;

	/**
	 * Never null. getOrderList returns this list itself, so changes a caller makes to it reach
	 * Select.
	 */
	private List<Order> orderList = new ArrayList<Order>();


	public Page()
	{
	}


	public Page(int pageNo, int pageSize)
	{
		this.pageNo = pageNo;
		this.pageSize = pageSize;
	}


	public int getPageNo()
	{
		return pageNo;
	}


	public void setPageNo(int pageNo)
	{
		this.pageNo = pageNo;
	}


	public int getPageSize()
	{
		return pageSize;
	}


	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}


	public boolean isPage()
	{
		return pageNo > 0 && pageSize > 0;
	}


	public boolean isOrder()
	{
		return !orderList.isEmpty();
	}


	/**
	 * 按添加的先后排序
	 */
	public void addOrder(String orderName, OrderType type)
	{
		orderList.add(new Order(orderName, type));
	}


	public List<Order> getOrderList()
	{
		return orderList;
	}
}

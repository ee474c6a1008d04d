/*
 * Holds one sort item, a field name and a direction, as added through Page.addOrder and read back
 * by Select when it writes the order by clause.
 */
package com.syriza.common.dao.vo;

import com.syriza.common.dao.enums.OrderType;

/**
 * 排序项，orderName 为属性（字段）名
 */
public class Order
{

	private String orderName;

	private OrderType type;


	public Order(String orderName, OrderType type)
	{
		this.orderName = orderName;
		this.type = type;
	}


	public String getOrderName()
	{
		return orderName;
	}


	public OrderType getType()
	{
		return type;
	}
}

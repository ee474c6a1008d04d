/*
 * Table bean for vip_order whose only field, the order number, is also its key.
 */
package com.cyvolio.niux.data.vip.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * vip订单，按订单号存取
 */
@Table(tableName="vip_order",pkFieldAssign=true,pkFieldName="orderNo")
public class Order {
	private String orderNo; // 订单号

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
}

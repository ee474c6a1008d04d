/*
 * Mutable holder for guild order sync and query requests: a sync mode, an order id or channel, an
 * order-time window, a recompute flag and paging. The mode is stored as a String, and the nested
 * enum lists the two names it is expected to hold.
 */
package com.cyvolio.niux.data.currency.vo.args;

/**
 * 公会订单的同步与查询条件；balanceGuildOrderType 取 BalanceGuildOrderType 的名字
 */
public class BalanceGuildOrderArg {

	/**
	 * Held as a String, so any text is accepted; turning it into the enum with
	 * BalanceGuildOrderType.valueOf matches names case-sensitively and throws
	 * IllegalArgumentException for anything other than "OrderId" or "AdvNo".
	 */
	private String balanceGuildOrderType;
	private String orderId;
	private String advNo;
	/**
	 * The order-time window bounds are plain Strings, unchecked for order or format.
	 */
	private String fromOrderTime;
	private String toOrderTime;
	/**
	 * Defaults to false when unset.
	 */
	private boolean update;
	private int pageNo;
	private int pageSize;

	/**
	 * 同步方式：按订单号或按渠道号
	 */
	public enum BalanceGuildOrderType {
		OrderId, AdvNo
	}

	public String getBalanceGuildOrderType() {
		return balanceGuildOrderType;
	}

	public void setBalanceGuildOrderType(String balanceGuildOrderType) {
		this.balanceGuildOrderType = balanceGuildOrderType;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getFromOrderTime() {
		return fromOrderTime;
	}

	public void setFromOrderTime(String fromOrderTime) {
		this.fromOrderTime = fromOrderTime;
	}

	public String getToOrderTime() {
		return toOrderTime;
	}

	public void setToOrderTime(String toOrderTime) {
		this.toOrderTime = toOrderTime;
	}

	public boolean isUpdate() {
		return update;
	}

	public void setUpdate(boolean update) {
		this.update = update;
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

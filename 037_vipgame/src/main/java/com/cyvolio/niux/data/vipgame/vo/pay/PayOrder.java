/*
 * Carries one payorder row between the annotation DAO and callers: who ordered, which product, the
 * amounts, and the order and recharge statuses, all as plain fields with accessors.
 */
package com.cyvolio.niux.data.vipgame.vo.pay;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "payorder" table, keyed by orderNo (set by the caller on insert).
 */
@Table(tableName = "payorder", pkFieldName = "orderNo", pkFieldAssign = true)
public class PayOrder {

	/**
	 * Primary key; pkFieldAssign is true, so the caller must set it before insert, and it is a
	 * separate value from tempOrderNo.
	 */
	private String orderNo;
	private String userId;
	private String userName;
	private String orderTime;
	/**
	 * Amounts are boxed Doubles, so an unset amount is null; code doing arithmetic on them must
	 * check for null first to avoid an unboxing NullPointerException.
	 */
	private Double orderAmt;
	private String orderIp;
	/**
	 * Status is free text; this class defines no set of allowed values.
	 */
	private String orderStatus;
	private String productNo;
	private String productName;
	private String payType;
	private Double factAmt;
	/**
	 * factAmt and fareAmt sit beside orderAmt; no relation among the three amounts is computed or
	 * checked here.
	 */
	private Double fareAmt;
	private String tempOrderNo;
	private String actNo;
	private Integer productNum;
	/**
	 * orderTime and payTime are both Strings, so no parsing or ordering between them is enforced
	 * here.
	 */
	private String payTime;
	/**
	 * Kept apart from orderStatus, so the two can hold different values for the same order.
	 */
	private String rechargeStatus;

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public Double getOrderAmt() {
		return orderAmt;
	}

	public void setOrderAmt(Double orderAmt) {
		this.orderAmt = orderAmt;
	}

	public String getOrderIp() {
		return orderIp;
	}

	public void setOrderIp(String orderIp) {
		this.orderIp = orderIp;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public Double getFactAmt() {
		return factAmt;
	}

	public void setFactAmt(Double factAmt) {
		this.factAmt = factAmt;
	}

	public Double getFareAmt() {
		return fareAmt;
	}

	public void setFareAmt(Double fareAmt) {
		this.fareAmt = fareAmt;
	}

	public String getTempOrderNo() {
		return tempOrderNo;
	}

	public void setTempOrderNo(String tempOrderNo) {
		this.tempOrderNo = tempOrderNo;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public Integer getProductNum() {
		return productNum;
	}

	public void setProductNum(Integer productNum) {
		this.productNum = productNum;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getRechargeStatus() {
		return rechargeStatus;
	}

	public void setRechargeStatus(String rechargeStatus) {
		this.rechargeStatus = rechargeStatus;
	}
}

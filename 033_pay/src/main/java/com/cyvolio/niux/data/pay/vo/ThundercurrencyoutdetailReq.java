/*
 * Holds a currency-out detail record plus a return code and a game remark in one mutable bean. The
 * eighteen record fields are protected, so subclasses and classes in this package can reach them
 * directly as well as through the accessors. retCode, gameRemark and the three @Extendable fields,
 * an order-time pair and a game id, are private. Each accessor only reads or writes its field.
 */
package com.cyvolio.niux.data.pay.vo;

import com.cyvolio.common.util.Extendable;

public class ThundercurrencyoutdetailReq {
	/**
	 * These fields are protected rather than private, so a direct write from a subclass or a
	 * same-package class skips the setter. The setters do nothing extra, so both ways have the
	 * same effect.
	 */
	protected Long seqid;
	protected String customerNo;
	protected String associateCustomerNo;
	protected Double thunderCurrencyOutQty;
	protected String thunderCurrencyOutTime;
	protected String serverId;
	protected String serverName;
	protected Integer pointQty;
	protected Integer pointCardType;
	protected String pointCardExpression;
	protected String remark;
	protected String orderId;
	protected String copartnerId;
	protected String payType;
	protected String userId;
	protected String associateUserId;
	protected String computeIncomeFlag;
	protected Double arriveMoney;

	/**
	 * Private, unlike the record fields above, so only the accessors below reach them, and both
	 * start as null.
	 */
	private String retCode;
	private String gameRemark;
	
	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getGameRemark() {
		return gameRemark;
	}

	public void setGameRemark(String gameRemark) {
		this.gameRemark = gameRemark;
	}

	/**
	 * Declared after the retCode accessors; field order has no effect in Java. These three are
	 * private, and their accessors only store and return them.
	 */
	@Extendable
	private String fromOrderTime;

	@Extendable
	private String toOrderTime;
	
	@Extendable
	private String gameid;
	
	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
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

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public String getAssociateCustomerNo() {
		return associateCustomerNo;
	}

	public void setAssociateCustomerNo(String associateCustomerNo) {
		this.associateCustomerNo = associateCustomerNo;
	}

	/**
	 * A boxed Double, null until set; unboxing a null value throws NullPointerException.
	 */
	public Double getThunderCurrencyOutQty() {
		return thunderCurrencyOutQty;
	}

	public void setThunderCurrencyOutQty(Double thunderCurrencyOutQty) {
		this.thunderCurrencyOutQty = thunderCurrencyOutQty;
	}

	public String getThunderCurrencyOutTime() {
		return thunderCurrencyOutTime;
	}

	public void setThunderCurrencyOutTime(String thunderCurrencyOutTime) {
		this.thunderCurrencyOutTime = thunderCurrencyOutTime;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public Integer getPointQty() {
		return pointQty;
	}

	public void setPointQty(Integer pointQty) {
		this.pointQty = pointQty;
	}

	public Integer getPointCardType() {
		return pointCardType;
	}

	public void setPointCardType(Integer pointCardType) {
		this.pointCardType = pointCardType;
	}

	public String getPointCardExpression() {
		return pointCardExpression;
	}

	public void setPointCardExpression(String pointCardExpression) {
		this.pointCardExpression = pointCardExpression;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getCopartnerId() {
		return copartnerId;
	}

	public void setCopartnerId(String copartnerId) {
		this.copartnerId = copartnerId;
	}

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getAssociateUserId() {
		return associateUserId;
	}

	public void setAssociateUserId(String associateUserId) {
		this.associateUserId = associateUserId;
	}

	public String getComputeIncomeFlag() {
		return computeIncomeFlag;
	}

	public void setComputeIncomeFlag(String computeIncomeFlag) {
		this.computeIncomeFlag = computeIncomeFlag;
	}

	/**
	 * Has the same null-until-set Double behaviour as the quantity field, including inexact
	 * decimal fractions.
	 */
	public Double getArriveMoney() {
		return arriveMoney;
	}

	public void setArriveMoney(Double arriveMoney) {
		this.arriveMoney = arriveMoney;
	}
}

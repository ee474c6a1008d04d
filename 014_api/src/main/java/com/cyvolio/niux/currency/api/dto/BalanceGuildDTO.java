/*
 * Carries one agent settlement record between layers as a plain mutable bean with identifiers, a
 * settlement period, money amounts and a payment status. Each accessor reads or writes its field
 * directly, with no validation, defaults or derived values. The period bounds are kept as strings,
 * so their format and order are left to callers.
 */
package com.cyvolio.niux.currency.api.dto;

public class BalanceGuildDTO {
	private Long seqId;//主键ID	
	private String agentId;//代理ID	
	private String agentName;//代理名称	
	private String advNo;//服务器区域号	
	/**
	 * Nothing checks that the start date comes on or before the end date, and either one may be
	 * null.
	 */
	private String balanceStartDate;//结算开始日期	
	private String balanceEndDate;//结算结束日期	
	private Double dividedMoney;//该代理当前分成比例	
	/**
	 * The money fields are boxed Doubles that stay null until set, so unboxing them without a
	 * check throws NullPointerException. Nothing here computes payMoney from balanceMoney and
	 * taxMoney.
	 */
	private Double balanceMoney;//可供结算给本代理的金额	
	private Double taxMoney;//其中应扣除的税额	
	private Double payMoney;//代理实付金额	
	private Integer balanceStatus;//0:未付款1:部分付款2:全部支付3:已付完手工录入
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getAgentId() {
		return agentId;
	}
	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}
	public String getAgentName() {
		return agentName;
	}
	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}
	public String getAdvNo() {
		return advNo;
	}
	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}
	public String getBalanceStartDate() {
		return balanceStartDate;
	}
	public void setBalanceStartDate(String balanceStartDate) {
		this.balanceStartDate = balanceStartDate;
	}
	public String getBalanceEndDate() {
		return balanceEndDate;
	}
	public void setBalanceEndDate(String balanceEndDate) {
		this.balanceEndDate = balanceEndDate;
	}
	public Double getDividedMoney() {
		return dividedMoney;
	}
	public void setDividedMoney(Double dividedMoney) {
		this.dividedMoney = dividedMoney;
	}
	public Double getBalanceMoney() {
		return balanceMoney;
	}
	public void setBalanceMoney(Double balanceMoney) {
		this.balanceMoney = balanceMoney;
	}
	public Double getTaxMoney() {
		return taxMoney;
	}
	public void setTaxMoney(Double taxMoney) {
		this.taxMoney = taxMoney;
	}
	public Double getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(Double payMoney) {
		this.payMoney = payMoney;
	}
	public Integer getBalanceStatus() {
		return balanceStatus;
	}
	public void setBalanceStatus(Integer balanceStatus) {
		this.balanceStatus = balanceStatus;
	}
}

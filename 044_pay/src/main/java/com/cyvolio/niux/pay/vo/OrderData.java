/*
 * Carries the details of one recharge order: completion time, the time unit and count charged,
 * order type, amount paid, end date, days added and member status. It is a plain mutable bean with
 * no validation and no defaults beyond Java's zeros and nulls.
 */
package com.cyvolio.niux.pay.vo;

/**
 * 订单数据
 */
public class OrderData {	
	
	private String finishTime; //订单完成时间	
	private int timeType; //订单充值时间类型	
	private int numValue; //充值时间值数量	
	private int orderType; //订单类型	
	private double payMoney; //支付金额	
	private String orderEndDate; //订单失效日期	
	private long payDays; //充值天数
	private int memberStatus; //充值会员状态
	
	/**
	 * Getters and setters pass values in and out unchanged; the two date fields stay strings that
	 * this class never parses.
	 */
	public int getMemberStatus() {
		return memberStatus;
	}
	public void setMemberStatus(int memberStatus) {
		this.memberStatus = memberStatus;
	}
	public long getPayDays() {
		return payDays;
	}
	public void setPayDays(long payDays) {
		this.payDays = payDays;
	}
	public String getOrderEndDate() {
		return orderEndDate;
	}
	public void setOrderEndDate(String orderEndDate) {
		this.orderEndDate = orderEndDate;
	}
	
	public String getFinishTime() {
		return finishTime;
	}
	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}
	public int getTimeType() {
		return timeType;
	}
	public void setTimeType(int timeType) {
		this.timeType = timeType;
	}
	public int getNumValue() {
		return numValue;
	}
	public void setNumValue(int numValue) {
		this.numValue = numValue;
	}
	public int getOrderType() {
		return orderType;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	public double getPayMoney() {
		return payMoney;
	}
	public void setPayMoney(double payMoney) {
		this.payMoney = payMoney;
	}
	
}

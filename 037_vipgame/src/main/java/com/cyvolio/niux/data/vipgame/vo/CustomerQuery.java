/*
 * Carries one customer record of the customerquery table. It holds identity and contact details,
 * VIP grade and status, payment and login activity with the game ids involved, call and
 * customer-service follow-up, and an integral value. Besides these data fields, fromdaytime and
 * todaytime are annotated as where-conditions on the daytime column, so the same object can carry
 * a date range into a lookup. Every field is private and is reached only through its own getter
 * and setter pair.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="customerquery",pkFieldName="seqId",pkFieldAssign=false)
public class CustomerQuery {
	private Long seqId;
	private String uid;
	private String account;
	private Integer vipGrade;
	private Integer vipStatus;
	private Integer gameCount;
	private Integer payCount;
	/**
	 * payTotalAmt is a Long while payCount is an Integer; both are wrappers and stay null until
	 * set, so unboxing an unset one throws NullPointerException.
	 */
	private Long payTotalAmt;
	/**
	 * lastPayTime, lastLoginTime and the other times here are kept as strings, so any ordering or
	 * comparison of them depends on their text format.
	 */
	private String lastPayTime;
	private String payGameId;
	private String lastLoginTime;
	private String loginGameId;
	private Integer callCount;
	/**
	 * getIntegral and setIntegral use the integral field declared just below them; in Java the
	 * declaration order has no effect on this.
	 */
	public Integer getIntegral() {
		return integral;
	}
	public void setIntegral(Integer integral) {
		this.integral = integral;
	}
	private Integer integral;
	private String phone;
	private String contactNumber;
	private String qq;
	private String email;
	private Integer type;
	private String daytime;
	/**
	 * fromdaytime filters daytime with GE and todaytime with LT, so the lower bound is inclusive
	 * and the upper bound exclusive: a range from day 1 to day 2 holds only day 1's rows.
	 */
	@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.GE)
	private String fromdaytime;
	@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.LT)
	private String todaytime;
	private String gameName;
	private String upGameId;
	/**
	 * 最近一次拨出电话
	 */
	private String lastCaller;
	private String lastCallTime;
	public String getLastCaller() {
		return lastCaller;
	}
	public void setLastCaller(String lastCaller) {
		this.lastCaller = lastCaller;
	}
	public String getLastCallTime() {
		return lastCallTime;
	}
	public void setLastCallTime(String lastCallTime) {
		this.lastCallTime = lastCallTime;
	}
	/**
	 * The customerService accessors also come before their field, which is declared after them
	 * together with its comment.
	 */
	public String getCustomerService() {
		return customerService;
	}
	public void setCustomerService(String customerService) {
		this.customerService = customerService;
	}

	/**
	 * 最近一次处理客服的用户id
	 */
	private String customerService;
	public String getPayGameId() {
		return payGameId;
	}
	public void setPayGameId(String payGameId) {
		this.payGameId = payGameId;
	}
	public String getLoginGameId() {
		return loginGameId;
	}
	public void setLoginGameId(String loginGameId) {
		this.loginGameId = loginGameId;
	}
	public String getUpGameId() {
		return upGameId;
	}
	public void setUpGameId(String upGameId) {
		this.upGameId = upGameId;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public Integer getVipGrade() {
		return vipGrade;
	}
	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}
	public Integer getVipStatus() {
		return vipStatus;
	}
	public void setVipStatus(Integer vipStatus) {
		this.vipStatus = vipStatus;
	}
	public Integer getGameCount() {
		return gameCount;
	}
	public void setGameCount(Integer gameCount) {
		this.gameCount = gameCount;
	}
	public Integer getPayCount() {
		return payCount;
	}
	public void setPayCount(Integer payCount) {
		this.payCount = payCount;
	}
	public Long getPayTotalAmt() {
		return payTotalAmt;
	}
	public void setPayTotalAmt(Long payTotalAmt) {
		this.payTotalAmt = payTotalAmt;
	}
	public String getLastPayTime() {
		return lastPayTime;
	}
	public void setLastPayTime(String lastPayTime) {
		this.lastPayTime = lastPayTime;
	}
	public String getLastLoginTime() {
		return lastLoginTime;
	}
	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	public Integer getCallCount() {
		return callCount;
	}
	public void setCallCount(Integer callCount) {
		this.callCount = callCount;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getContactNumber() {
		return contactNumber;
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	public String getQq() {
		return qq;
	}
	public void setQq(String qq) {
		this.qq = qq;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	public String getFromdaytime() {
		return fromdaytime;
	}
	public void setFromdaytime(String fromdaytime) {
		this.fromdaytime = fromdaytime;
	}
	public String getTodaytime() {
		return todaytime;
	}
	public void setTodaytime(String todaytime) {
		this.todaytime = todaytime;
	}
	public String getGameName() {
		return gameName;
	}
	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
	
	
}

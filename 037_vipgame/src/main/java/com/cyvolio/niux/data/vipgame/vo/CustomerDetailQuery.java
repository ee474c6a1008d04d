/*
 * Collects many customer columns for one uid in a single bean. These cover contact details, live
 * and overall VIP grades with their pay totals, status flags, a bvipGrade, game ids, order and
 * rebate totals, and the last caller and call time. Every field is boxed or a String with a plain
 * getter and setter, so any column left unset reads as null. Nothing here keeps related values
 * consistent, such as a grade with its amount.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customerdetailquery" table, keyed by seqid.
 */
@Table(tableName = "customerdetailquery", pkFieldName = "seqid", pkFieldAssign = false)
public class CustomerDetailQuery {

	private Long seqid;
	private String uid;
	private String phone;
	private String contactNumber;
	private String qq;
	private String email;
	/**
	 * liveVipGrade and livePayTotalAmt are set independently of vipGrade and payTotalAmt, and no
	 * grade is derived from an amount here.
	 */
	private Integer liveVipGrade;
	private String lastCaller;
	private String lastCallTime;
	private String customerService;
	/**
	 * Money totals are Long while rebateCount is Integer, and any of them can be null, so summing
	 * needs null handling before unboxing.
	 */
	private Long livePayTotalAmt;
	private Integer vipGrade;
	private Long payTotalAmt;
	/**
	 * vipStatus is an Integer with no fixed set of values in this class.
	 */
	private Integer vipStatus;
	/**
	 * isNew, isBack and isPromote are Boolean wrappers whose getters start with getIs, so their
	 * bean properties are isNew, isBack and isPromote.
	 */
	private Boolean isNew;
	private Boolean isBack;
	private Boolean isPromote;
	private Integer bvipGrade;
	private String upGameId;
	private Long lastModifyAmt;
	/**
	 * loginGameIds is one String; any list of ids inside it has a format this class neither parses
	 * nor checks.
	 */
	private String loginGameIds;
	private Long orderTotalAmt;
	/**
	 * optime, like lastCallTime, is a plain string with no format check.
	 */
	private String optime;
	private Integer rebateCount;
	private Long rebateMoney;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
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

	public Integer getLiveVipGrade() {
		return liveVipGrade;
	}

	public void setLiveVipGrade(Integer liveVipGrade) {
		this.liveVipGrade = liveVipGrade;
	}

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

	public String getCustomerService() {
		return customerService;
	}

	public void setCustomerService(String customerService) {
		this.customerService = customerService;
	}

	public Long getLivePayTotalAmt() {
		return livePayTotalAmt;
	}

	public void setLivePayTotalAmt(Long livePayTotalAmt) {
		this.livePayTotalAmt = livePayTotalAmt;
	}

	public Integer getVipGrade() {
		return vipGrade;
	}

	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}

	public Long getPayTotalAmt() {
		return payTotalAmt;
	}

	public void setPayTotalAmt(Long payTotalAmt) {
		this.payTotalAmt = payTotalAmt;
	}

	public Integer getVipStatus() {
		return vipStatus;
	}

	public void setVipStatus(Integer vipStatus) {
		this.vipStatus = vipStatus;
	}

	public Boolean getIsNew() {
		return isNew;
	}

	public void setIsNew(Boolean isNew) {
		this.isNew = isNew;
	}

	public Boolean getIsBack() {
		return isBack;
	}

	public void setIsBack(Boolean isBack) {
		this.isBack = isBack;
	}

	public Boolean getIsPromote() {
		return isPromote;
	}

	public void setIsPromote(Boolean isPromote) {
		this.isPromote = isPromote;
	}

	public Integer getBvipGrade() {
		return bvipGrade;
	}

	public void setBvipGrade(Integer bvipGrade) {
		this.bvipGrade = bvipGrade;
	}

	public String getUpGameId() {
		return upGameId;
	}

	public void setUpGameId(String upGameId) {
		this.upGameId = upGameId;
	}

	public Long getLastModifyAmt() {
		return lastModifyAmt;
	}

	public void setLastModifyAmt(Long lastModifyAmt) {
		this.lastModifyAmt = lastModifyAmt;
	}

	public String getLoginGameIds() {
		return loginGameIds;
	}

	public void setLoginGameIds(String loginGameIds) {
		this.loginGameIds = loginGameIds;
	}

	public Long getOrderTotalAmt() {
		return orderTotalAmt;
	}

	public void setOrderTotalAmt(Long orderTotalAmt) {
		this.orderTotalAmt = orderTotalAmt;
	}

	public String getOptime() {
		return optime;
	}

	public void setOptime(String optime) {
		this.optime = optime;
	}

	public Integer getRebateCount() {
		return rebateCount;
	}

	public void setRebateCount(Integer rebateCount) {
		this.rebateCount = rebateCount;
	}

	public Long getRebateMoney() {
		return rebateMoney;
	}

	public void setRebateMoney(Long rebateMoney) {
		this.rebateMoney = rebateMoney;
	}
}

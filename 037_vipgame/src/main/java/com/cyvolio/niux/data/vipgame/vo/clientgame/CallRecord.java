/*
 * Holds one row of the callrecordclient table as a bean of wrapper-typed fields with plain getters
 * and setters, and also serves as a query filter for that table. Two extra fields, fromcallTime
 * and tocallTime, both target the callTime column, so a caller can either fill the ordinary fields
 * for a stored row or set the two bounds to select rows by call time. No value is checked or
 * defaulted here, so any field left unset stays null.
 */
package com.cyvolio.niux.data.vipgame.vo.clientgame;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The annotation names seqid as the key field and sets pkFieldAssign to false; with no constructor
 * declared, the key and every other value arrive only through the setters.
 */
@Table(tableName = "callrecordclient", pkFieldName = "seqid", pkFieldAssign = false)
public class CallRecord {
	/**
	 * Key of the row, a Long so it can stay null until a value is known.
	 */
	private Long seqid;
	private String uid;
	private String account;
	private String gameId;
	/**
	 * callType, listenStatus, callContent and callResult are Integer codes whose meanings are not
	 * defined in this class; null means no value was given.
	 */
	private Integer callType;
	private Integer listenStatus;
	private String serverId;
	private String roleName;
	private String roleGrade;
	private String lastLoginTime;
	private String leaveGameReason;
	private String gift;
	private String question;
	private String suggest;
	private String customerServiceName;
	/**
	 * callTime and the audit times are Strings, so any ordering between them depends on the text
	 * format that callers write.
	 */
	private String callTime;
	private String remark;
	private String inputby;
	private String inputtime;
	private String editby;
	private String edittime;
	/**
	 * Lower bound of a call-time filter, bound to the callTime column with GE as a where column;
	 * together with tocallTime it forms a half-open range, so bounds A and B select rows where A
	 * <= callTime < B.
	 */
	@Column(columnName="callTime", operator=Operator.GE, isWhereColumn = true)
	private String fromcallTime;
	/**
	 * Upper bound paired with fromcallTime; LT leaves out a row whose callTime equals this value.
	 */
	@Column(columnName="callTime", operator=Operator.LT, isWhereColumn = true)
	private String tocallTime;
	private Integer rebateCount;
	/**
	 * money and rebateMoney are Long here, while the rebate-application bean in this package holds
	 * its amounts as Double, so values copied between the two need converting.
	 */
	private Long money;
	private Long rebateMoney;
	private String picUrl;
	private String phone;
	private Integer callContent;
	private Integer callResult;
	
	public Integer getCallResult() {
		return callResult;
	}
	public void setCallResult(Integer callResult) {
		this.callResult = callResult;
	}
	public Integer getCallContent() {
		return callContent;
	}
	public void setCallContent(Integer callContent) {
		this.callContent = callContent;
	}
	public String getPicUrl() {
		return picUrl;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public Integer getRebateCount() {
		return rebateCount;
	}
	public void setRebateCount(Integer rebateCount) {
		this.rebateCount = rebateCount;
	}
	public Long getMoney() {
		return money;
	}
	public void setMoney(Long money) {
		this.money = money;
	}
	public Long getRebateMoney() {
		return rebateMoney;
	}
	public void setRebateMoney(Long rebateMoney) {
		this.rebateMoney = rebateMoney;
	}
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
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getCustomerServiceName() {
		return customerServiceName;
	}
	public void setCustomerServiceName(String customerServiceName) {
		this.customerServiceName = customerServiceName;
	}
	public String getInputby() {
		return inputby;
	}
	public void setInputby(String inputby) {
		this.inputby = inputby;
	}
	public String getInputtime() {
		return inputtime;
	}
	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}
	public String getEditby() {
		return editby;
	}
	public void setEditby(String editby) {
		this.editby = editby;
	}
	public String getEdittime() {
		return edittime;
	}
	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}
	public String getCallTime() {
		return callTime;
	}
	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public Integer getCallType() {
		return callType;
	}
	public void setCallType(Integer callType) {
		this.callType = callType;
	}
	public Integer getListenStatus() {
		return listenStatus;
	}
	public void setListenStatus(Integer listenStatus) {
		this.listenStatus = listenStatus;
	}
	public String getServerId() {
		return serverId;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public String getRoleGrade() {
		return roleGrade;
	}
	public void setRoleGrade(String roleGrade) {
		this.roleGrade = roleGrade;
	}
	public String getLastLoginTime() {
		return lastLoginTime;
	}
	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
	public String getLeaveGameReason() {
		return leaveGameReason;
	}
	public void setLeaveGameReason(String leaveGameReason) {
		this.leaveGameReason = leaveGameReason;
	}
	public String getGift() {
		return gift;
	}
	public void setGift(String gift) {
		this.gift = gift;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	public String getFromcallTime() {
		return fromcallTime;
	}
	/**
	 * Setting a bound changes only this filter field; the row's own callTime is untouched by
	 * either range setter.
	 */
	public void setFromcallTime(String fromcallTime) {
		this.fromcallTime = fromcallTime;
	}
	public String getTocallTime() {
		return tocallTime;
	}
	public void setTocallTime(String tocallTime) {
		this.tocallTime = tocallTime;
	}
	public String getSuggest() {
		return suggest;
	}
	public void setSuggest(String suggest) {
		this.suggest = suggest;
	}
	
}

/*
 * Holds one row of the rebateapply table, keyed by seqid, and also works as a query filter. Most
 * fields are plain columns of a rebate application: order ids, applicant and target account, game,
 * server and role, amounts, reason, check status and audit fields. Five extra fields carry @Column
 * annotations that point at an existing column, mark it as a where column and give a comparison
 * operator. This lets one object describe both a row and a search over rows. Every field uses a
 * wrapper type, so each can be null, which is distinct from zero or false.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "rebateapply", pkFieldName = "seqid", pkFieldAssign = false)
public class RebateApply {
	private Long seqid;
	private String aporderid;
	private Integer applyType;
	private String rebateType;
	private String username;
	private String inputBy;
	private String applyTime;
	private String toaccount;
	private String uid;
	private Integer vipGrade;
	private String gameid;
	private String serverid;
	private String roleid;
	/**
	 * Amounts are Double, so a value such as 0.1 + 0.2 is not exact. Sums and equality checks on
	 * money, rebatemoney, consumemoney, paymoney and equalMoney carry binary rounding.
	 */
	private Double money;
	private Double rebatemoney;
	private String reason;
	private String crid;
	private Integer checkstatus;
	/**
	 * lastChecker and lastCheckTime are plain columns; the from/to fields below only filter on
	 * lastCheckTime and never change it.
	 */
	private String lastChecker;
	private String lastCheckTime;
	
	/**
	 * fromLastCheckTime and toLastCheckTime both map to lastCheckTime, one with GE and one with
	 * LT, which gives a half-open range as declared. With from set to T1 and to set to T2, a row
	 * at T1 matches and a row at T2 does not, so back-to-back ranges never count a row twice.
	 */
	@Column(columnName = "lastCheckTime",isWhereColumn = true,operator = Operator.GE)
	private String fromLastCheckTime;
	@Column(columnName = "lastCheckTime",isWhereColumn = true,operator = Operator.LT)
	private String toLastCheckTime;
	
	/**
	 * The same GE/LT pairing on applyTime. The bounds are strings, so the comparison follows the
	 * column's own ordering rather than anything parsed here.
	 */
	@Column(columnName = "applyTime",isWhereColumn = true,operator = Operator.GE)
	private String fromApplyTime;
	@Column(columnName = "applyTime",isWhereColumn = true,operator = Operator.LT)
	private String toApplyTime;
	
	private String orderid;
	private Double consumemoney;
	private Double paymoney;
	private String propName;
	private String receiver;
	
	
	private Double equalMoney;
	/**
	 * A Boolean wrapper with a get-prefixed accessor, so bean-style reflection sees the property
	 * as isSuccess; renaming the getter changes that name.
	 */
	private Boolean isSuccess;
	private String editBy;
	private String editTime;
	/**
	 * realConsumeMoney is a Long while consumemoney and paymoney are Double, so it holds whole
	 * numbers only. A fractional amount has to be rounded before it is stored here.
	 */
	private Long realConsumeMoney;
	private Boolean isServer;
	private Integer workType;
	private String callTime;
	private String rtypeNo;
	private Integer monthCount;
	private Integer totalCount;
	/**
	 * An Integer, not a Boolean, so the type does not limit the value to two states.
	 */
	private Integer isReaded;
	
	public Integer getIsReaded() {
		
		return isReaded;
	}
	
	//金额≥this search
	@Column(columnName = "money",isWhereColumn = true,operator = Operator.GE)
	private Double geMoney;
	
	
	/**
	 * geMoney maps to the money column with GE. As declared, setting it to 100.0 selects rows
	 * whose money is at least 100.0, including exactly 100.0. The class has no matching
	 * upper-bound field for money.
	 */
	public Double getGeMoney() {
		return geMoney;
	}

	public void setGeMoney(Double geMoney) {
		this.geMoney = geMoney;
	}

	public void setIsReaded(Integer isReaded) {
		this.isReaded = isReaded;
	}
	
	public Integer getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	public Integer getMonthCount() {
		return monthCount;
	}
	public void setMonthCount(Integer monthCount) {
		this.monthCount = monthCount;
	}
	public String getRtypeNo() {
		return rtypeNo;
	}	
	public void setRtypeNo(String rtypeNo) {
		this.rtypeNo = rtypeNo;
	}
	public String getCallTime() {
		return callTime;
	}
	public void setCallTime(String callTime) {
		this.callTime = callTime;
	}
	public Integer getWorkType() {
		return workType;
	}
	public void setWorkType(Integer workType) {
		this.workType = workType;
	}
	/**
	 * Returns a Boolean that is null until it is set. Assigning it to a boolean unboxes it and
	 * throws a NullPointerException in that case.
	 */
	public Boolean getIsServer() {
		return isServer;
	}
	public void setIsServer(Boolean isServer) {
		this.isServer = isServer;
	}
	public Long getRealConsumeMoney() {
		return realConsumeMoney;
	}
	public void setRealConsumeMoney(Long realConsumeMoney) {
		this.realConsumeMoney = realConsumeMoney;
	}
	public String getFromLastCheckTime() {
		return fromLastCheckTime;
	}
	public void setFromLastCheckTime(String fromLastCheckTime) {
		this.fromLastCheckTime = fromLastCheckTime;
	}
	public String getToLastCheckTime() {
		return toLastCheckTime;
	}
	public void setToLastCheckTime(String toLastCheckTime) {
		this.toLastCheckTime = toLastCheckTime;
	}
	public Integer getVipGrade() {
		return vipGrade;
	}
	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public Boolean getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public Double getEqualMoney() {
		return equalMoney;
	}
	public void setEqualMoney(Double equalMoney) {
		this.equalMoney = equalMoney;
	}
	public String getRebateType() {
		return rebateType;
	}
	public void setRebateType(String rebateType) {
		this.rebateType = rebateType;
	}
	public String getPropName() {
		return propName;
	}
	public void setPropName(String propName) {
		this.propName = propName;
	}
	public Double getPaymoney() {
		return paymoney;
	}
	public void setPaymoney(Double paymoney) {
		this.paymoney = paymoney;
	}
	public String getReceiver() {
		return receiver;
	}
	public void setReceiver(String receiver) {
		this.receiver = receiver;
	}
	public Double getConsumemoney() {
		return consumemoney;
	}
	public void setConsumemoney(Double consumemoney) {
		this.consumemoney = consumemoney;
	}
	public String getOrderid() {
		return orderid;
	}
	public void setOrderid(String orderid) {
		this.orderid = orderid;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getFromApplyTime() {
		return fromApplyTime;
	}
	public void setFromApplyTime(String fromApplyTime) {
		this.fromApplyTime = fromApplyTime;
	}
	public String getToApplyTime() {
		return toApplyTime;
	}
	public void setToApplyTime(String toApplyTime) {
		this.toApplyTime = toApplyTime;
	}
	public Double getRebatemoney() {
		return rebatemoney;
	}
	public void setRebatemoney(Double rebatemoney) {
		this.rebatemoney = rebatemoney;
	}
	public String getAporderid() {
		return aporderid;
	}
	public void setAporderid(String aporderid) {
		this.aporderid = aporderid;
	}
	public Integer getApplyType() {
		return applyType;
	}
	public void setApplyType(Integer applyType) {
		this.applyType = applyType;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getApplyTime() {
		return applyTime;
	}
	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}
	public String getToaccount() {
		return toaccount;
	}
	public void setToaccount(String toaccount) {
		this.toaccount = toaccount;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public String getServerid() {
		return serverid;
	}
	public void setServerid(String serverid) {
		this.serverid = serverid;
	}
	public String getRoleid() {
		return roleid;
	}
	public void setRoleid(String roleid) {
		this.roleid = roleid;
	}
	public Double getMoney() {
		return money;
	}
	public void setMoney(Double money) {
		this.money = money;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getCrid() {
		return crid;
	}
	public void setCrid(String crid) {
		this.crid = crid;
	}
	public Integer getCheckstatus() {
		return checkstatus;
	}
	public void setCheckstatus(Integer checkstatus) {
		this.checkstatus = checkstatus;
	}
	public String getLastChecker() {
		return lastChecker;
	}
	public void setLastChecker(String lastChecker) {
		this.lastChecker = lastChecker;
	}
	public String getLastCheckTime() {
		return lastCheckTime;
	}
	public void setLastCheckTime(String lastCheckTime) {
		this.lastCheckTime = lastCheckTime;
	}
	
}

/*
 * Entity for table userbonus holding one user's account. It has recharge and consume sums as Long,
 * a bonus number, level and status as Integer, the last recharge and consume times as strings, and
 * a remark. UserBonusDao.find(userId) returns a single instance, one account per user id.
 */
package com.cyvolio.niux.data.bonus.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "userbonus", pkFieldName = "seqId", pkFieldAssign = false)
public class UserBonus {

	private Long seqId;
	
	private String userId;
	
	private String userName;
	
	/**
	 * Long rather than Integer, so totals past the 32-bit range still fit; for example,
	 * 3,000,000,000 fits here but would not fit in an Integer.
	 */
	private Long rechargeSum;
	
	private Long consumeSum;
	
	private Integer bonusNum;
	
	private Integer bonusLevel;
	
	/**
	 * This is boxed, while UserBonusDao's aggregate queries take bonusStatus as an int, so a null
	 * here cannot be passed on without unboxing failing.
	 */
	private Integer bonusStatus;
	
	/**
	 * The last activity times are strings, so the class imposes no date format.
	 */
	private String lastRechargeTime;
	
	private String lastConsumeTime;
	
	private String remark;
	

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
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

	public Long getRechargeSum() {
		return rechargeSum;
	}

	public void setRechargeSum(Long rechargeSum) {
		this.rechargeSum = rechargeSum;
	}

	public Long getConsumeSum() {
		return consumeSum;
	}

	public void setConsumeSum(Long consumeSum) {
		this.consumeSum = consumeSum;
	}

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public Integer getBonusLevel() {
		return bonusLevel;
	}

	public void setBonusLevel(Integer bonusLevel) {
		this.bonusLevel = bonusLevel;
	}

	public Integer getBonusStatus() {
		return bonusStatus;
	}

	public void setBonusStatus(Integer bonusStatus) {
		this.bonusStatus = bonusStatus;
	}

	public String getLastRechargeTime() {
		return lastRechargeTime;
	}

	public void setLastRechargeTime(String lastRechargeTime) {
		this.lastRechargeTime = lastRechargeTime;
	}

	public String getLastConsumeTime() {
		return lastConsumeTime;
	}

	public void setLastConsumeTime(String lastConsumeTime) {
		this.lastConsumeTime = lastConsumeTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	
}

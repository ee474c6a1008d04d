/*
 * Holds one user's coin row for the usercoin table: a coin count, recharge and consume totals, a
 * level, a status and the last recharge and consume times. The getters and setters copy values
 * unchanged, so keeping the totals and the count consistent with each other is up to whoever
 * updates a row. With no toString override, printing an instance shows only the class name and
 * hash code.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 用户币余额表
 */
@Table(tableName = "usercoin", pkFieldName = "seqId", pkFieldAssign = false)
public class UserCoin {
	private java.lang.Long seqId;
	private java.lang.String userId;
	private java.lang.String userName;
	/**
	 * rechargeSum and consumeSum are Long while coinNum is Integer. The totals can therefore grow
	 * past 2147483647, the largest value coinNum can hold.
	 */
	private java.lang.Long rechargeSum;
	private java.lang.Long consumeSum;
	private java.lang.Integer coinNum;
	/**
	 * coinLevel and coinStatus are plain Integers; this class defines none of their allowed codes
	 * and accepts any value or null.
	 */
	private java.lang.Integer coinLevel;
	private java.lang.Integer coinStatus;
	/**
	 * Both times are kept as Strings with no format check; ordering them as text only matches time
	 * order if every writer uses the same fixed-width layout.
	 */
	private java.lang.String lastRechargeTime;
	private java.lang.String lastConsumeTime;
	private java.lang.String remark;

	public java.lang.Long getSeqId() {
		return this.seqId;
	}

	public void setSeqId(java.lang.Long seqId) {
		this.seqId = seqId;
	}

	public java.lang.String getUserId() {
		return this.userId;
	}

	public void setUserId(java.lang.String userId) {
		this.userId = userId;
	}

	public java.lang.String getUserName() {
		return this.userName;
	}

	public void setUserName(java.lang.String userName) {
		this.userName = userName;
	}

	public java.lang.Long getRechargeSum() {
		return this.rechargeSum;
	}

	public void setRechargeSum(java.lang.Long rechargeSum) {
		this.rechargeSum = rechargeSum;
	}

	public java.lang.Long getConsumeSum() {
		return this.consumeSum;
	}

	public void setConsumeSum(java.lang.Long consumeSum) {
		this.consumeSum = consumeSum;
	}

	public java.lang.Integer getCoinNum() {
		return this.coinNum;
	}

	public void setCoinNum(java.lang.Integer coinNum) {
		this.coinNum = coinNum;
	}

	public java.lang.Integer getCoinLevel() {
		return this.coinLevel;
	}

	public void setCoinLevel(java.lang.Integer coinLevel) {
		this.coinLevel = coinLevel;
	}

	public java.lang.Integer getCoinStatus() {
		return this.coinStatus;
	}

	public void setCoinStatus(java.lang.Integer coinStatus) {
		this.coinStatus = coinStatus;
	}

	public java.lang.String getLastRechargeTime() {
		return this.lastRechargeTime;
	}

	public void setLastRechargeTime(java.lang.String lastRechargeTime) {
		this.lastRechargeTime = lastRechargeTime;
	}

	public java.lang.String getLastConsumeTime() {
		return this.lastConsumeTime;
	}

	public void setLastConsumeTime(java.lang.String lastConsumeTime) {
		this.lastConsumeTime = lastConsumeTime;
	}

	public java.lang.String getRemark() {
		return this.remark;
	}

	public void setRemark(java.lang.String remark) {
		this.remark = remark;
	}
}

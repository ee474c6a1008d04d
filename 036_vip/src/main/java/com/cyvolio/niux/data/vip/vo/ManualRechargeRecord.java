/*
 * Table bean for manual_recharge_record keyed by seqId; ids, statuses and time are plain strings,
 * so this class neither checks nor converts any value.
 */
package com.cyvolio.niux.data.vip.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 手动充值记录：审核通过（checkStatus PASS）且待充值（rechargeStatus WAIT）的记录可发放元宝
 */
@Table(tableName="manual_recharge_record",pkFieldAssign=false,pkFieldName="seqId")
public class ManualRechargeRecord {
	/**
	 * seqId is the key with pkFieldAssign=false, while the other vip tables here declare their
	 * keys with true.
	 */
	private Long seqId;
	/**
	 * userId is a String here, while UserVip and LastBindUserRecord hold it as a Long, so matching
	 * across them needs a conversion.
	 */
	private String userId;
	private String gameId;
	private String serverId;
	private String roleId;
	/**
	 * money is an Integer, so this field cannot hold a fractional amount.
	 */
	private Integer money; // 充值金额
	private String checkStatus; // 审核状态
	/**
	 * Any string is accepted; nothing in this class limits the value to WAIT, SUCCESS or FAIL.
	 */
	private String rechargeStatus; // 充值状态：WAIT、SUCCESS、FAIL
	/**
	 * rechargeTime is free text whose format is set by whoever writes it.
	 */
	private String rechargeTime;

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

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

	public String getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(String checkStatus) {
		this.checkStatus = checkStatus;
	}

	public String getRechargeStatus() {
		return rechargeStatus;
	}

	public void setRechargeStatus(String rechargeStatus) {
		this.rechargeStatus = rechargeStatus;
	}

	public String getRechargeTime() {
		return rechargeTime;
	}

	public void setRechargeTime(String rechargeTime) {
		this.rechargeTime = rechargeTime;
	}
}

/*
 * Holds one row of jinzuan_firstcharge, keyed on seqId. It links a user to the game, server and
 * role of a charge, together with its amount and time.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import java.util.Date;

import com.syriza.common.dao.annotation.Table;

/**
 * 首次免费充值记录
 */
@Table(tableName="jinzuan_firstcharge", pkFieldName="seqId", pkFieldAssign=false)
public class FirstCharge {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private Long userId;
	/**
	 * 游戏id
	 */
	private String gameId;
	/**
	 * 服务器id
	 */
	private String serverId;
	/**
	 * 角色id
	 */
	private String roleId;
	/**
	 * 充值金额
	 */
	private Double money;
	/**
	 * 记录时间
	 */
	private Date recordTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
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

	/**
	 * Double wrapper, so it may be null. Check it before doing arithmetic.
	 */
	public Double getMoney() {
		return money;
	}

	public void setMoney(Double money) {
		this.money = money;
	}

	/**
	 * Unlike the string timestamps in the sibling records, this is a java.util.Date. It must be
	 * formatted before it can be passed to DateUtil.compareTime.
	 */
	public Date getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(Date recordTime) {
		this.recordTime = recordTime;
	}

}

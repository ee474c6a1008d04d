/*
 * Holds one row of jinzuan_bonusexchangecoin, keyed on seqId. It records a user spending bonus
 * points for an amount of game currency on a given game, server and role, with a status and a
 * timestamp string.
 */
package com.cyvolio.niux.data.jinzuanbiz.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 积分兑换游戏币记录
 */
@Table(tableName="jinzuan_bonusexchangecoin",pkFieldName="seqId",pkFieldAssign=false)
public class BonusExchangeCoin {
	
	private Long seqId;
	/**
	 * 用户Id
	 */
	private Long userId;
	/**
	 * 消耗的积分
	 */
	private Integer consumeBonusPoint;
	/**
	 * gameId, serverId and roleId are stored as strings together, identifying where the exchange
	 * applies.
	 */
	private String gameId;
	private String serverId;
	private String roleId;
	/**
	 * 兑换的游戏币金额
	 */
	private Integer exchangeMoney;
	/**
	 * 兑换状态，见 BonusExStatusEnum
	 */
	private Integer status;
	/**
	 * yyyy-MM-dd HH:mm:ss
	 */
	private String recordTime;
	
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
	/**
	 * Points spent and currency received are separate Integer columns. No rate between them is
	 * kept in this class.
	 */
	public Integer getConsumeBonusPoint() {
		return consumeBonusPoint;
	}
	public void setConsumeBonusPoint(Integer consumeBonusPoint) {
		this.consumeBonusPoint = consumeBonusPoint;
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
	public Integer getExchangeMoney() {
		return exchangeMoney;
	}
	public void setExchangeMoney(Integer exchangeMoney) {
		this.exchangeMoney = exchangeMoney;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
}

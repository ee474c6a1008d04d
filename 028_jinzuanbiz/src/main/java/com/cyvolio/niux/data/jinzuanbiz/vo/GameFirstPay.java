/*
 * Holds one row of jinzuan_gamefirstpay, keyed on seqId. It records the currency sent to a user's
 * game role, the order id of that transfer and when it happened.
 */
package com.cyvolio.niux.data.jinzuanbiz.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 游戏首充赠送记录
 */
@Table(tableName="jinzuan_gamefirstpay",pkFieldName="seqId",pkFieldAssign=false)
public class GameFirstPay {
	
	private Long seqId;
	/**
	 * 用户Id
	 */
	private Long userId;
	/**
	 * The game, server and role the amount went to, all kept as strings.
	 */
	private String gameId;
	private String serverId;
	private String roleId;
	/**
	 * 发放的游戏币金额
	 */
	private Integer money;
	/**
	 * 发放游戏币的订单号
	 */
	private String orderId;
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
	/**
	 * A plain string with no format check in this class.
	 */
	public String getOrderId() {
		return orderId;
	}
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
}

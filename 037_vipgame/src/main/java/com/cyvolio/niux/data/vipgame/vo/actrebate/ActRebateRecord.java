/*
 * Mutable bean for one rebate record, holding nine private fields behind plain getters and setters
 * with no validation. Its seqId key is marked pkFieldAssign false, and every field is boxed or a
 * String, so all of them, numbers included, start as null.
 */
package com.cyvolio.niux.data.vipgame.vo.actrebate;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "actrebaterecord" table, keyed by seqId.
 */
@Table(tableName = "actrebaterecord", pkFieldName = "seqId", pkFieldAssign = false)
public class ActRebateRecord {

	private Long seqId;
	/**
	 * userId is a Long here, whereas Coupon and VirtualCard hold userId as a String, so copying a
	 * user id between them needs an explicit conversion.
	 */
	private Long userId;
	private String userName;
	private String gameId;
	private String serverId;
	private String roleId;
	private String actNo;
	private String orderId;
	/**
	 * money is a boxed Integer: an unset value is null, and unboxing it into an int throws
	 * NullPointerException.
	 */
	private Integer money;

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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}
}

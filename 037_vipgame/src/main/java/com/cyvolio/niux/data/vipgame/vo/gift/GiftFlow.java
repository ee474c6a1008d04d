/*
 * Holds one row of the giftflow table as a mutable bean keyed by the Long flowId, linking an
 * actNo, a game, a server and a role to a giftId and a count. It only stores values: no field is
 * checked or derived here, and every field may be null since all are wrapper types or Strings.
 */
package com.cyvolio.niux.data.vipgame.vo.gift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "giftflow" table, keyed by flowId.
 */
@Table(tableName = "giftflow", pkFieldName = "flowId", pkFieldAssign = false)
public class GiftFlow {

	private Long flowId;
	private String actNo;
	private String gameId;
	private String serverId;
	private String roleId;
	/**
	 * Long here, matching the Long key of Gift; the lottery beans hold their giftId as a String,
	 * so joining them needs a conversion.
	 */
	private Long giftId;
	/**
	 * Integer in this bean, while GiftRecord stores giftNum as a Double, so copying between the
	 * two needs an explicit conversion.
	 */
	private Integer giftNum;
	private String showLocNo;
	/**
	 * Status and failCause are free strings; this bean sets no default and does not tie one to the
	 * other.
	 */
	private String flowStatus;
	private String failCause;
	private String thirdOrderNo;
	/**
	 * Both times and expireDate are kept as Strings, so any ordering or range check depends on the
	 * stored text format.
	 */
	private String dealTime;
	private String flowTime;
	private String userId;
	private String serialNum;
	private String expireDate;

	public Long getFlowId() {
		return flowId;
	}

	public void setFlowId(Long flowId) {
		this.flowId = flowId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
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

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public Integer getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(Integer giftNum) {
		this.giftNum = giftNum;
	}

	public String getShowLocNo() {
		return showLocNo;
	}

	public void setShowLocNo(String showLocNo) {
		this.showLocNo = showLocNo;
	}

	public String getFlowStatus() {
		return flowStatus;
	}

	public void setFlowStatus(String flowStatus) {
		this.flowStatus = flowStatus;
	}

	public String getFailCause() {
		return failCause;
	}

	public void setFailCause(String failCause) {
		this.failCause = failCause;
	}

	public String getThirdOrderNo() {
		return thirdOrderNo;
	}

	public void setThirdOrderNo(String thirdOrderNo) {
		this.thirdOrderNo = thirdOrderNo;
	}

	public String getDealTime() {
		return dealTime;
	}

	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}

	public String getFlowTime() {
		return flowTime;
	}

	public void setFlowTime(String flowTime) {
		this.flowTime = flowTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
}

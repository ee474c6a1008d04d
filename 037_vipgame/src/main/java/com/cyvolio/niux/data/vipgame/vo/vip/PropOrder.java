/*
 * Carries one proporder row with user, game, prop and money fields, and also serves as a query
 * object: two extra fields become bounds on payTime, so one instance can hold a row or describe a
 * pay-time range search.
 */
package com.cyvolio.niux.data.vipgame.vo.vip;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Row of the "proporder" table, keyed by orderId (set by the caller on insert).
 */
@Table(tableName = "proporder", pkFieldName = "orderId", pkFieldAssign = true)
public class PropOrder {

	/**
	 * Key that callers must set before insert, as pkFieldAssign is true.
	 */
	private String orderId;
	private String payTime;
	private String userName;
	private String propId;
	/**
	 * isNotice and status are Integer codes; their values are not defined in this class.
	 */
	private Integer isNotice;
	private String gameId;
	private String uid;
	private Integer status;
	private String qq;
	private String propkey;
	/**
	 * Boxed Doubles, so null means unset; unboxing them for arithmetic without a null check
	 * throws.
	 */
	private Double payMoney;
	private Double propMoney;
	private String propName;
	/**
	 * fromPayTime maps to column payTime as a WHERE condition with GE, and toPayTime below does
	 * the same with LE, so setting them to A and B selects rows with A <= payTime <= B, both ends
	 * included.
	 */
	@Column(columnName = "payTime", isWhereColumn = true, operator = Operator.GE)
	private String fromPayTime;
	/**
	 * Because the bound values are Strings, the range follows time order only if they use the same
	 * fixed-width format as the stored payTime.
	 */
	@Column(columnName = "payTime", isWhereColumn = true, operator = Operator.LE)
	private String toPayTime;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPropId() {
		return propId;
	}

	public void setPropId(String propId) {
		this.propId = propId;
	}

	public Integer getIsNotice() {
		return isNotice;
	}

	public void setIsNotice(Integer isNotice) {
		this.isNotice = isNotice;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getPropkey() {
		return propkey;
	}

	public void setPropkey(String propkey) {
		this.propkey = propkey;
	}

	public Double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(Double payMoney) {
		this.payMoney = payMoney;
	}

	public Double getPropMoney() {
		return propMoney;
	}

	public void setPropMoney(Double propMoney) {
		this.propMoney = propMoney;
	}

	public String getPropName() {
		return propName;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public String getFromPayTime() {
		return fromPayTime;
	}

	public void setFromPayTime(String fromPayTime) {
		this.fromPayTime = fromPayTime;
	}

	public String getToPayTime() {
		return toPayTime;
	}

	public void setToPayTime(String toPayTime) {
		this.toPayTime = toPayTime;
	}
}

/*
 * Mutable bean for one bonus exchange: twenty plain fields are read and replaced through getters
 * and setters with no validation, and the String exchangeNo, marked pkFieldAssign true, is the
 * key. Two more fields, toExchangeStatus and fromBalanceDate, carry @Column annotations that point
 * them at the exchangeStatus and balanceDate columns with isWhereColumn set. A single instance can
 * therefore hold both row values and comparison bounds on those two columns.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Row of the "bonusexchange" table, keyed by exchangeNo (set by the caller on insert).
 */
@Table(tableName = "bonusexchange", pkFieldName = "exchangeNo", pkFieldAssign = true)
public class BonusExchange {

	private String exchangeNo;
	private String productNo;
	private String userId;
	private String serverId;
	private String roleId;
	/**
	 * bonusNum and productNum are boxed Integers. Both start as null, and unboxing an unset one
	 * into an int throws NullPointerException.
	 */
	private Integer bonusNum;
	private String userName;
	private String gameId;
	private Integer productNum;
	private String exchangeIp;
	private String exchangeDirect;
	private String exchangePlatform;
	/**
	 * exchangeStatus is a String and a separate field from toExchangeStatus, so setting one never
	 * changes the other.
	 */
	private String exchangeStatus;
	private String productType;
	private String balanceDate;
	private String remark;
	private String failCause;
	private String productLot;
	private String serialNumber;
	/**
	 * exchangeTime and balanceDate are kept as text, and nothing in this class parses or formats
	 * them.
	 */
	private String exchangeTime;
	/**
	 * The annotation gives this field the column name exchangeStatus instead of its own name, with
	 * Operator.LT, and marks it as a where column. For example, an instance with toExchangeStatus
	 * set to "3" and exchangeStatus left null carries a less-than bound of "3" for that column and
	 * no status value of its own.
	 */
	@Column(columnName = "exchangeStatus", isWhereColumn = true, operator = Operator.LT)
	private String toExchangeStatus;
	/**
	 * Annotated like toExchangeStatus but for the balanceDate column, with Operator.GE. By the
	 * usual meaning of LT and GE, this bound includes an equal value while the status bound
	 * excludes one. Both bounds are Strings, so no date parsing happens here.
	 */
	@Column(columnName = "balanceDate", isWhereColumn = true, operator = Operator.GE)
	private String fromBalanceDate;

	public String getExchangeNo() {
		return exchangeNo;
	}

	public void setExchangeNo(String exchangeNo) {
		this.exchangeNo = exchangeNo;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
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

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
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

	public Integer getProductNum() {
		return productNum;
	}

	public void setProductNum(Integer productNum) {
		this.productNum = productNum;
	}

	public String getExchangeIp() {
		return exchangeIp;
	}

	public void setExchangeIp(String exchangeIp) {
		this.exchangeIp = exchangeIp;
	}

	public String getExchangeDirect() {
		return exchangeDirect;
	}

	public void setExchangeDirect(String exchangeDirect) {
		this.exchangeDirect = exchangeDirect;
	}

	public String getExchangePlatform() {
		return exchangePlatform;
	}

	public void setExchangePlatform(String exchangePlatform) {
		this.exchangePlatform = exchangePlatform;
	}

	public String getExchangeStatus() {
		return exchangeStatus;
	}

	public void setExchangeStatus(String exchangeStatus) {
		this.exchangeStatus = exchangeStatus;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getFailCause() {
		return failCause;
	}

	public void setFailCause(String failCause) {
		this.failCause = failCause;
	}

	public String getProductLot() {
		return productLot;
	}

	public void setProductLot(String productLot) {
		this.productLot = productLot;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getExchangeTime() {
		return exchangeTime;
	}

	public void setExchangeTime(String exchangeTime) {
		this.exchangeTime = exchangeTime;
	}

	public String getToExchangeStatus() {
		return toExchangeStatus;
	}

	public void setToExchangeStatus(String toExchangeStatus) {
		this.toExchangeStatus = toExchangeStatus;
	}

	public String getFromBalanceDate() {
		return fromBalanceDate;
	}

	public void setFromBalanceDate(String fromBalanceDate) {
		this.fromBalanceDate = fromBalanceDate;
	}
}

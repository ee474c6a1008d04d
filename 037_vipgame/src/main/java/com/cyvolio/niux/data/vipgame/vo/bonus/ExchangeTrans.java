/*
 * Mutable bean for one exchange transaction: twenty-two plain fields sit behind getters and
 * setters with no validation, and a Long seqId marked pkFieldAssign false is the key. It repeats
 * many BonusExchange fields, including the same two annotated filter fields, toExchangeStatus and
 * fromBalanceDate. It adds consume, product name, unit and status-update fields and leaves out
 * roleId, exchangeIp, exchangePlatform and failCause, so copying between the two classes has to go
 * field by field.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Row of the "exchangetrans" table, keyed by seqId.
 */
@Table(tableName = "exchangetrans", pkFieldName = "seqId", pkFieldAssign = false)
public class ExchangeTrans {

	private Long seqId;
	private String exchangeDirect;
	private String serialNumber;
	private String exchangeStatus;
	private String userId;
	private String userName;
	private String serverId;
	/**
	 * bonusNum and productNum are boxed Integers that read as null until set.
	 */
	private Integer bonusNum;
	private Integer productNum;
	private String productNo;
	/**
	 * exchangeNo is an ordinary field here, though it is the caller-assigned key of BonusExchange.
	 * Nothing in this class stops several instances from holding the same value.
	 */
	private String exchangeNo;
	private String balanceDate;
	private String gameId;
	private String productType;
	private String productLot;
	/**
	 * bonusConsumeStatus and bonusConsumeTime are Strings of their own, not derived from
	 * exchangeStatus or exchangeTime, and each is set only through its own setter.
	 */
	private String bonusConsumeStatus;
	private String bonusConsumeTime;
	private String exchangeTime;
	private String productName;
	private String productUnit;
	private String remark;
	/**
	 * setExchangeStatus does not touch exchangeStatusUpdateTime, so a caller that changes the
	 * status must also set this time for the two to agree.
	 */
	private String exchangeStatusUpdateTime;
	/**
	 * Marked as a where column for exchangeStatus with Operator.LT, exactly as in BonusExchange.
	 * It is a separate field, so setting exchangeStatus leaves this bound unchanged.
	 */
	@Column(columnName = "exchangeStatus", isWhereColumn = true, operator = Operator.LT)
	private String toExchangeStatus;
	/**
	 * Marked as a where column for balanceDate with Operator.GE. For example, fromBalanceDate "X"
	 * together with toExchangeStatus "3" describes a balanceDate of at least "X" and an
	 * exchangeStatus below "3", by the usual meaning of GE and LT.
	 */
	@Column(columnName = "balanceDate", isWhereColumn = true, operator = Operator.GE)
	private String fromBalanceDate;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getExchangeDirect() {
		return exchangeDirect;
	}

	public void setExchangeDirect(String exchangeDirect) {
		this.exchangeDirect = exchangeDirect;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getExchangeStatus() {
		return exchangeStatus;
	}

	public void setExchangeStatus(String exchangeStatus) {
		this.exchangeStatus = exchangeStatus;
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

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public Integer getProductNum() {
		return productNum;
	}

	public void setProductNum(Integer productNum) {
		this.productNum = productNum;
	}

	public String getProductNo() {
		return productNo;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public String getExchangeNo() {
		return exchangeNo;
	}

	public void setExchangeNo(String exchangeNo) {
		this.exchangeNo = exchangeNo;
	}

	public String getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public String getProductLot() {
		return productLot;
	}

	public void setProductLot(String productLot) {
		this.productLot = productLot;
	}

	public String getBonusConsumeStatus() {
		return bonusConsumeStatus;
	}

	public void setBonusConsumeStatus(String bonusConsumeStatus) {
		this.bonusConsumeStatus = bonusConsumeStatus;
	}

	public String getBonusConsumeTime() {
		return bonusConsumeTime;
	}

	public void setBonusConsumeTime(String bonusConsumeTime) {
		this.bonusConsumeTime = bonusConsumeTime;
	}

	public String getExchangeTime() {
		return exchangeTime;
	}

	public void setExchangeTime(String exchangeTime) {
		this.exchangeTime = exchangeTime;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getExchangeStatusUpdateTime() {
		return exchangeStatusUpdateTime;
	}

	public void setExchangeStatusUpdateTime(String exchangeStatusUpdateTime) {
		this.exchangeStatusUpdateTime = exchangeStatusUpdateTime;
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

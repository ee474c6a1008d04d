/*
 * Maps one row of bindsilver_deduct, one deduction of bind silver from a user in a game, with
 * seqId as primary key. A row holds the amount and status, a reason, an order and activity
 * reference, a review pair, who made the deduction and when, and an edit pair. The two range
 * fields only bound queries on deductTime.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 绑银扣除记录：扣除成功时才减余额
 */
@Table(tableName = "bindsilver_deduct", pkFieldName = "seqId")
public class BindSilverDeduct {

	private Long seqId;

	private String userId;

	private String gameId;

	private String deductTypeNo;

	/**
	 * Trade serial number string; the same field name appears on the present and transaction
	 * records.
	 */
	private String tradeSn;

	/**
	 * Whole-number amount as an Integer, while the transaction records hold values as Double.
	 */
	private Integer amount;

	/**
	 * Integer status code; its values are defined outside this class.
	 */
	private Integer deductStatus;

	private String reason;

	private String orderId;

	private String actNo;

	/**
	 * Boolean wrapper; unboxing a null here throws NullPointerException.
	 */
	private Boolean isValid;

	/**
	 * Review pair: who checked the record and when, both as strings.
	 */
	private String checkBy;

	private String checkTime;

	/**
	 * Operator and time of the deduction itself, kept separate from the edit pair below.
	 */
	private String deductOperater;

	private String deductTime;

	private String editBy;

	private String editTime;

	/**
	 * Greater-or-equal and less-or-equal on deductTime, so both ends count: a range ending at a
	 * full time string includes a deduction at exactly that second.
	 */
	@Column(columnName = "deductTime", isWhereColumn = true, operator = Operator.GE)
	private String fromDeductTime;

	@Column(columnName = "deductTime", isWhereColumn = true, operator = Operator.LE)
	private String toDeductTime;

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

	public String getDeductTypeNo() {
		return deductTypeNo;
	}

	public void setDeductTypeNo(String deductTypeNo) {
		this.deductTypeNo = deductTypeNo;
	}

	public String getTradeSn() {
		return tradeSn;
	}

	public void setTradeSn(String tradeSn) {
		this.tradeSn = tradeSn;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public Integer getDeductStatus() {
		return deductStatus;
	}

	public void setDeductStatus(Integer deductStatus) {
		this.deductStatus = deductStatus;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public String getCheckBy() {
		return checkBy;
	}

	public void setCheckBy(String checkBy) {
		this.checkBy = checkBy;
	}

	public String getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}

	public String getDeductOperater() {
		return deductOperater;
	}

	public void setDeductOperater(String deductOperater) {
		this.deductOperater = deductOperater;
	}

	public String getDeductTime() {
		return deductTime;
	}

	public void setDeductTime(String deductTime) {
		this.deductTime = deductTime;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getFromDeductTime() {
		return fromDeductTime;
	}

	public void setFromDeductTime(String fromDeductTime) {
		this.fromDeductTime = fromDeductTime;
	}

	public String getToDeductTime() {
		return toDeductTime;
	}

	public void setToDeductTime(String toDeductTime) {
		this.toDeductTime = toDeductTime;
	}
}

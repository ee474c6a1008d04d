/*
 * Describes one niu-coin present: whose account, of which present type, how many coins, its status
 * and reason, the linked order and actNo, plus review (checkBy/checkTime), operator and edit audit
 * fields. fromPresentTime and toPresentTime are annotated as where columns on presentTime, so the
 * same class doubles as a query template over a time window.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 牛币赠送记录：赠送成功时才加余额
 */
@Table(tableName = "niucoin_present", pkFieldName = "seqId")
public class NiuCoinPresent {

	private Long seqId;

	private String userId;

	private String presentTypeNo;

	private String tradeSn;

	/**
	 * amount is an Integer coin count, unlike the Double values in the trans tables, so a present
	 * cannot carry a fractional value.
	 */
	private Integer amount;

	/**
	 * presentStatus is an Integer code whose values are not defined in this class; setting it on
	 * this object adds nothing to any balance by itself.
	 */
	private Integer presentStatus;

	private String reason;

	private String orderId;

	private String actNo;

	private Boolean isValid;

	private String checkBy;

	private String checkTime;

	private String presentOperater;

	private String presentTime;

	private String editBy;

	private String editTime;

	/**
	 * Lower bound of a presentTime window (Operator.GE), paired with toPresentTime (Operator.LE).
	 * Both bounds are inclusive, so with from T1 and to T2 a record at exactly T1 or T2 matches;
	 * because presentTime is a String, both bounds must share its stored text format.
	 */
	@Column(columnName = "presentTime", isWhereColumn = true, operator = Operator.GE)
	private String fromPresentTime;

	@Column(columnName = "presentTime", isWhereColumn = true, operator = Operator.LE)
	private String toPresentTime;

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

	public String getPresentTypeNo() {
		return presentTypeNo;
	}

	public void setPresentTypeNo(String presentTypeNo) {
		this.presentTypeNo = presentTypeNo;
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

	public Integer getPresentStatus() {
		return presentStatus;
	}

	public void setPresentStatus(Integer presentStatus) {
		this.presentStatus = presentStatus;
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

	public String getPresentOperater() {
		return presentOperater;
	}

	public void setPresentOperater(String presentOperater) {
		this.presentOperater = presentOperater;
	}

	public String getPresentTime() {
		return presentTime;
	}

	public void setPresentTime(String presentTime) {
		this.presentTime = presentTime;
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

	public String getFromPresentTime() {
		return fromPresentTime;
	}

	public void setFromPresentTime(String fromPresentTime) {
		this.fromPresentTime = fromPresentTime;
	}

	public String getToPresentTime() {
		return toPresentTime;
	}

	public void setToPresentTime(String toPresentTime) {
		this.toPresentTime = toPresentTime;
	}
}

/*
 * Records one refund transfer from transFromId to transToId within gameId, with the consumed
 * value, a discount, the recharge value credited, a review state, the order link, a remark, a
 * delete flag, and review and audit fields. The type and status codes are only stored here; the
 * class enforces no transition from pending to reviewed.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 退款（refundType 1：绑银退回牛币）；checkStatus 0 待审核、1 已审核，isValid 0 已删除
 */
@Table(tableName = "trans_refund", pkFieldName = "seqId")
public class TransRefund {

	private Long seqId;

	private Integer refundType;

	private String transFromId;

	private String transToId;

	private String gameId;

	/**
	 * transCousumeValue keeps this spelling in both the field and its accessors
	 * (getTransCousumeValue), so callers must use it exactly.
	 */
	private Double transCousumeValue;

	/**
	 * discount and transRechargeValue are stored independently of transCousumeValue; nothing in
	 * the class derives one from the others, so whoever fills the row must keep them consistent.
	 */
	private Double discount;

	private Double transRechargeValue;

	/**
	 * checkStatus and isValid are Integer codes, not Booleans, so null is a third possible state
	 * besides the documented values.
	 */
	private Integer checkStatus;

	private String orderId;

	private String remark;

	/**
	 * checkBy and checkTime record the review step, separate from inputBy/inputTime and
	 * editBy/editTime, which track creation and later edits.
	 */
	private String checkBy;

	private String checkTime;

	private Integer isValid;

	private String inputBy;

	private String inputTime;

	private String editBy;

	private String editTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getRefundType() {
		return refundType;
	}

	public void setRefundType(Integer refundType) {
		this.refundType = refundType;
	}

	public String getTransFromId() {
		return transFromId;
	}

	public void setTransFromId(String transFromId) {
		this.transFromId = transFromId;
	}

	public String getTransToId() {
		return transToId;
	}

	public void setTransToId(String transToId) {
		this.transToId = transToId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Double getTransCousumeValue() {
		return transCousumeValue;
	}

	public void setTransCousumeValue(Double transCousumeValue) {
		this.transCousumeValue = transCousumeValue;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public Double getTransRechargeValue() {
		return transRechargeValue;
	}

	public void setTransRechargeValue(Double transRechargeValue) {
		this.transRechargeValue = transRechargeValue;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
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
}

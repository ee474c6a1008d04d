/*
 * Maps one row of the activity_notice table through the syriza DAO annotation, with seqId as its
 * primary key. An activity is keyed by actNo. It carries a callback address, a validity window,
 * and flags for whether it is open, valid, notifies and gives VIP rebates. It also holds audit
 * fields for who created it and who last edited it.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 充值活动的通知配置：开启、需通知且在有效期内时，牛币充值成功后按 callbackURL 通知
 */
@Table(tableName = "activity_notice", pkFieldName = "seqId")
public class ActivityNotice {

	private Long seqId;

	private String actNo;

	private String actName;

	private String callbackURL;

	/**
	 * The start and end of the validity window are kept as strings rather than dates, so parse
	 * them with DateUtil.getDate before comparing.
	 */
	private String startTime;

	private String endTime;

	/**
	 * Per-activity key kept with the notice; nothing in this class reads it.
	 */
	private String privateKey;

	/**
	 * These flags are Boolean wrappers that may be null, and unboxing a null in a condition throws
	 * NullPointerException.
	 */
	private Boolean isOpen;

	private Boolean isVipRebates;

	private Boolean isNotice;

	private Boolean isValid;

	private String inputBy;

	/**
	 * Creation and last-edit audit pairs, each an operator name and a time string.
	 */
	private String inputTime;

	private String editBy;

	private String editTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getActName() {
		return actName;
	}

	public void setActName(String actName) {
		this.actName = actName;
	}

	public String getCallbackURL() {
		return callbackURL;
	}

	public void setCallbackURL(String callbackURL) {
		this.callbackURL = callbackURL;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public Boolean getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(Boolean isOpen) {
		this.isOpen = isOpen;
	}

	public Boolean getIsVipRebates() {
		return isVipRebates;
	}

	public void setIsVipRebates(Boolean isVipRebates) {
		this.isVipRebates = isVipRebates;
	}

	public Boolean getIsNotice() {
		return isNotice;
	}

	public void setIsNotice(Boolean isNotice) {
		this.isNotice = isNotice;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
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

/*
 * Holds one submitted suggestion row from the automaticservicesuggestion table as a mutable bean
 * with no logic, keyed on seqId and filled or read only through its getters and setters. Every
 * field is a wrapper type or a String, so any column may come back null.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "automaticservicesuggestion" table, keyed by seqId.
 */
@Table(tableName = "automaticservicesuggestion", pkFieldName = "seqId", pkFieldAssign = false)
public class AutomaticServiceSuggestion {

	private Long seqId;
	private Long uid;
	/**
	 * Kept as a String, not a date type, so no parsing or format check happens here.
	 */
	private String submitTime;
	private String account;
	private String gameid;
	/**
	 * Spelled servierid in the field and in both accessors alike; keep all three in step when
	 * touching this property.
	 */
	private String servierid;
	private String rolename;
	private String email;
	private String mobile;
	private String suggestion;
	/**
	 * An Integer rather than a Boolean, and nullable; unboxing a null value into an int throws
	 * NullPointerException.
	 */
	private Integer isDone;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		this.submitTime = submitTime;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getServierid() {
		return servierid;
	}

	public void setServierid(String servierid) {
		this.servierid = servierid;
	}

	public String getRolename() {
		return rolename;
	}

	public void setRolename(String rolename) {
		this.rolename = rolename;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	public Integer getIsDone() {
		return isDone;
	}

	public void setIsDone(Integer isDone) {
		this.isDone = isDone;
	}
}

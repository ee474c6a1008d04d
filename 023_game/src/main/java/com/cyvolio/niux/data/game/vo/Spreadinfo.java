/*
 * Mutable row keyed by a Long seqId, holding advNo, flatno, shorturl, jumpurl, remark, chargeBy
 * and input and edit audit fields, all stored without checks.
 */
package com.cyvolio.niux.data.game.vo;

public class Spreadinfo {
	
	/**
	 * seqId is a boxed Long, so it is null until set and unboxing it then throws
	 * NullPointerException.
	 */
	private Long seqId;
	private String advNo;
	private String flatno;
	/**
	 * shorturl and jumpurl are stored independently; nothing here checks that one maps to the
	 * other or that either is a valid URL.
	 */
	private String shorturl;
	private String jumpurl;
	private String remark;
	private String chargeBy;
	private String inputBy;
	/**
	 * inputTime and editTime are unparsed strings, so their format and order rest with callers.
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

	public String getFlatno() {
		return flatno;
	}

	public void setFlatno(String flatno) {
		this.flatno = flatno;
	}

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getShorturl() {
		return shorturl;
	}

	public void setShorturl(String shorturl) {
		this.shorturl = shorturl;
	}

	public String getJumpurl() {
		return jumpurl;
	}

	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getChargeBy() {
		return chargeBy;
	}

	public void setChargeBy(String chargeBy) {
		this.chargeBy = chargeBy;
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

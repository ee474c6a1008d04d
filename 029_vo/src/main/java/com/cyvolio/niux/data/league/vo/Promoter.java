/*
 * Holds one row of the promoter table as a plain bean, with seqid named as the key field in the
 * table annotation. Each field is reached only through its getter and setter, with no checks.
 * Every field but seqid is a String, so dates such as effectiveDate and inputTime are kept as
 * text, and any comparison or expiry test needs parsing by the caller.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "promoter", pkFieldName = "seqid", pkFieldAssign = false)
public class Promoter {
	private Long seqid; // 主键
	private String promoterAccount; // 推广员account
	private String promoterName; // 推广员nickname
	private String effectiveDate; // 有效期限
	private String inputBy; // 注册人
	private String inputTime; // 注册时间
	private String editBy; // 编辑人
	private String editTime; // 编辑时间
	private String niuxaccount;// 牛信账号
	
	public String getNiuxaccount() {
		return niuxaccount;
	}
	public void setNiuxaccount(String niuxaccount) {
		this.niuxaccount = niuxaccount;
	}
	/**
	 * seqid is a Long wrapper, so it may be null, and callers that unbox it must check first.
	 */
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getPromoterAccount() {
		return promoterAccount;
	}
	public void setPromoterAccount(String promoterAccount) {
		this.promoterAccount = promoterAccount;
	}
	public String getPromoterName() {
		return promoterName;
	}
	public void setPromoterName(String promoterName) {
		this.promoterName = promoterName;
	}
	public String getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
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

/*
 * Maps one table row that pairs a vipGrade and a recent marker with an amount range to a mutable
 * bean.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customergrade" table, keyed by seqid.
 */
@Table(tableName = "customergrade", pkFieldName = "seqid", pkFieldAssign = false)
public class CustomerGrade {

	private Long seqid;
	private Integer vipGrade;
	/**
	 * recent is a String with no fixed values in this class.
	 */
	private String recent;
	/**
	 * amountFrom and amountTo are separate Long values; nothing here keeps amountFrom at or below
	 * amountTo or says whether the ends are inclusive.
	 */
	private Long amountFrom;
	private Long amountTo;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Integer getVipGrade() {
		return vipGrade;
	}

	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}

	public String getRecent() {
		return recent;
	}

	public void setRecent(String recent) {
		this.recent = recent;
	}

	public Long getAmountFrom() {
		return amountFrom;
	}

	public void setAmountFrom(Long amountFrom) {
		this.amountFrom = amountFrom;
	}

	public Long getAmountTo() {
		return amountTo;
	}

	public void setAmountTo(Long amountTo) {
		this.amountTo = amountTo;
	}
}

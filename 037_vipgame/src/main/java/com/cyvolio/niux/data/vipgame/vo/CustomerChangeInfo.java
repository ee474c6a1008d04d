/*
 * Maps one table row to a mutable bean for a dated change on a uid: new and promote flags, a
 * bvipGrade and a text description.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customerchangeinfo" table, keyed by seqid.
 */
@Table(tableName = "customerchangeinfo", pkFieldName = "seqid", pkFieldAssign = false)
public class CustomerChangeInfo {

	private Long seqid;
	private String uid;
	/**
	 * isnew and ispromote are lower case, so their bean properties differ from isNew and isPromote
	 * in CustomerDetailQuery, and name-based copying between the two skips them.
	 */
	private Boolean isnew;
	private Boolean ispromote;
	/**
	 * daytime is a plain string with no format check.
	 */
	private String daytime;
	/**
	 * bvipGrade is an Integer that reads as null when unset; nothing here bounds its range.
	 */
	private Integer bvipGrade;
	private String changeDesc;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public Boolean getIsnew() {
		return isnew;
	}

	public void setIsnew(Boolean isnew) {
		this.isnew = isnew;
	}

	public Boolean getIspromote() {
		return ispromote;
	}

	public void setIspromote(Boolean ispromote) {
		this.ispromote = ispromote;
	}

	public String getDaytime() {
		return daytime;
	}

	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}

	public Integer getBvipGrade() {
		return bvipGrade;
	}

	public void setBvipGrade(Integer bvipGrade) {
		this.bvipGrade = bvipGrade;
	}

	public String getChangeDesc() {
		return changeDesc;
	}

	public void setChangeDesc(String changeDesc) {
		this.changeDesc = changeDesc;
	}
}

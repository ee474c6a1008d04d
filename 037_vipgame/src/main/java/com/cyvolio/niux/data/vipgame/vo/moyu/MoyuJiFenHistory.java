/*
 * Holds one myjifenhistory row as plain fields for the annotation-driven DAO; pkFieldAssign is
 * false, so callers do not set seqId on insert.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "myjifenhistory" table, keyed by seqId.
 */
@Table(tableName = "myjifenhistory", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuJiFenHistory {

	private Long seqId;
	private Integer thisjifennum;
	/**
	 * recordtime is text, not a date type, so ordering or range checks on it depend on how callers
	 * format it.
	 */
	private String recordtime;
	private String remark;
	/**
	 * Same name and type as the key field of MoyuJiFen; this class does not check that a matching
	 * row exists.
	 */
	private String jifenid;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getThisjifennum() {
		return thisjifennum;
	}

	public void setThisjifennum(Integer thisjifennum) {
		this.thisjifennum = thisjifennum;
	}

	public String getRecordtime() {
		return recordtime;
	}

	public void setRecordtime(String recordtime) {
		this.recordtime = recordtime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getJifenid() {
		return jifenid;
	}

	public void setJifenid(String jifenid) {
		this.jifenid = jifenid;
	}
}

/*
 * Holds one row of the myact table as a plain bean: a Long seqId key, an actno, and its start and
 * end times. The times are Strings, so no parsing or ordering check happens here.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "myact" table, keyed by seqId.
 */
@Table(tableName = "myact", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuAct {

	private Long seqId;
	private String actno;
	private String starttime;
	private String endtime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}
}

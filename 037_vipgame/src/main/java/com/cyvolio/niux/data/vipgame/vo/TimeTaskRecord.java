/*
 * Carries just the seqid key, a Long wrapper that reads as null on a new instance until setSeqid
 * is called.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "timetaskrecord" table, keyed by seqid.
 */
@Table(tableName = "timetaskrecord", pkFieldName = "seqid", pkFieldAssign = false)
public class TimeTaskRecord {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

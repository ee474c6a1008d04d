/*
 * Holds only the seqid key as a nullable Long; this class maps no other column of the table.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "temppassword" table, keyed by seqid.
 */
@Table(tableName = "temppassword", pkFieldName = "seqid", pkFieldAssign = false)
public class TempPassword {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

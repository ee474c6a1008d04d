/*
 * Maps the mytotalreport table; only seqId is declared here, so it is the only column this class
 * can carry.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "mytotalreport" table, keyed by seqId.
 */
@Table(tableName = "mytotalreport", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuTotalReport {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

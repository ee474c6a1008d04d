/*
 * Maps the mydayreport table to a bean holding only the Long key seqId, through one getter and one
 * setter.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "mydayreport" table, keyed by seqId.
 */
@Table(tableName = "mydayreport", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuDayReport {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * Maps the mydetailreport table to a bean holding only its Long key seqId, with a single getter
 * and setter.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "mydetailreport" table, keyed by seqId.
 */
@Table(tableName = "mydetailreport", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuDetailReport {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

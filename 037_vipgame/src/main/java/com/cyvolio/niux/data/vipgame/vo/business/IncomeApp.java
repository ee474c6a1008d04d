/*
 * Keeps a single Long seqId with plain accessors, and the annotation names it as the key with
 * pkFieldAssign set to false.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "incomeapp" table, keyed by seqId.
 */
@Table(tableName = "incomeapp", pkFieldName = "seqId", pkFieldAssign = false)
public class IncomeApp {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

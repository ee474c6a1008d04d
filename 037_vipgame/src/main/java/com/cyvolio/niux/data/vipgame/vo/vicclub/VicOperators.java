/*
 * Maps vic_operators with only the seqId key, a Long that callers leave unset on insert.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "vic_operators" table, keyed by seqId.
 */
@Table(tableName = "vic_operators", pkFieldName = "seqId", pkFieldAssign = false)
public class VicOperators {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

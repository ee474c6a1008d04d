/*
 * Carries a niutips row for the DAO; seqId is its only field, and callers do not assign it on
 * insert.
 */
package com.cyvolio.niux.data.vipgame.vo.niutip;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "niutips" table, keyed by seqId.
 */
@Table(tableName = "niutips", pkFieldName = "seqId", pkFieldAssign = false)
public class NiuTips {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

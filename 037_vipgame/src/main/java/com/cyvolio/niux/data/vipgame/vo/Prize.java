/*
 * Holds just the seqId key as a Long wrapper, which is null on a new instance until it is set.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "prize" table, keyed by seqId.
 */
@Table(tableName = "prize", pkFieldName = "seqId", pkFieldAssign = false)
public class Prize {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * Maps the customermap table to a bean carrying only its Long key seqId, with one getter and one
 * setter and no other columns.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customermap" table, keyed by seqId.
 */
@Table(tableName = "customermap", pkFieldName = "seqId", pkFieldAssign = false)
public class CustomerMap {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * Maps only the seqId key column; there is no other field, and the Long key is null until it is
 * set.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "spreadinfotime" table, keyed by seqId.
 */
@Table(tableName = "spreadinfotime", pkFieldName = "seqId", pkFieldAssign = false)
public class SpreadInfoTime {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

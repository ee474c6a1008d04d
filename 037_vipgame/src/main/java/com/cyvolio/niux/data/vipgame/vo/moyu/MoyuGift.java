/*
 * Maps the mygift table for the annotation-driven DAO; with pkFieldAssign false, callers do not
 * supply seqId on insert.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "mygift" table, keyed by seqId.
 */
@Table(tableName = "mygift", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuGift {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

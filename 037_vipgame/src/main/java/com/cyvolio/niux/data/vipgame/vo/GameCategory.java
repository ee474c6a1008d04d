/*
 * Holds just the seqId key as a Long wrapper, null until set, and maps no other column in this
 * class.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gamecategory" table, keyed by seqId.
 */
@Table(tableName = "gamecategory", pkFieldName = "seqId", pkFieldAssign = false)
public class GameCategory {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

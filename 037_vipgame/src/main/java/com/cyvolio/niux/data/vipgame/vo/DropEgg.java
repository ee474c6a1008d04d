/*
 * Maps a table row whose only column is the seqId key.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "dropegg" table, keyed by seqId.
 */
@Table(tableName = "dropegg", pkFieldName = "seqId", pkFieldAssign = false)
public class DropEgg {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

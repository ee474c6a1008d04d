/*
 * Maps a table row that carries only its seqId key.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "commonask" table, keyed by seqId.
 */
@Table(tableName = "commonask", pkFieldName = "seqId", pkFieldAssign = false)
public class CommonAsk {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

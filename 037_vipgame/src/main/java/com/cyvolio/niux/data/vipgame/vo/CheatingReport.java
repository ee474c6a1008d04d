/*
 * Maps a table row holding just its seqId key, with one accessor pair.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "cheatingreport" table, keyed by seqId.
 */
@Table(tableName = "cheatingreport", pkFieldName = "seqId", pkFieldAssign = false)
public class CheatingReport {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

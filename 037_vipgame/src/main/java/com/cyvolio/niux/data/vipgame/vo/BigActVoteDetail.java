/*
 * Maps a table row that holds only its seqId key, with one getter and setter and no other columns.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "bigactvotedetail" table, keyed by seqId.
 */
@Table(tableName = "bigactvotedetail", pkFieldName = "seqId", pkFieldAssign = false)
public class BigActVoteDetail {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

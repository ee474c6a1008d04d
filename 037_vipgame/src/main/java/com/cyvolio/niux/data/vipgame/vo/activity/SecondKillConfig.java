/*
 * Holds only a Long seqId, which is null until setSeqId is called; getSeqId returns whatever was
 * last set, with no check or default.
 */
package com.cyvolio.niux.data.vipgame.vo.activity;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "secondkillconfig" table, keyed by seqId.
 */
@Table(tableName = "secondkillconfig", pkFieldName = "seqId", pkFieldAssign = false)
public class SecondKillConfig {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

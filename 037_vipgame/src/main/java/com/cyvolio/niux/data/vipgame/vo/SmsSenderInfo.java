/*
 * Carries just the seqId key, a Long wrapper that stays null on a fresh instance until setSeqId
 * assigns it.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "smssenderinfo" table, keyed by seqId.
 */
@Table(tableName = "smssenderinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class SmsSenderInfo {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

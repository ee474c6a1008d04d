/*
 * Maps only the seqId key, a Long that is null on a fresh instance until it is set.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "whitelist" table, keyed by seqId.
 */
@Table(tableName = "whitelist", pkFieldName = "seqId", pkFieldAssign = false)
public class WhiteList {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

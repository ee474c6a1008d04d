/*
 * A single-field bean: setSeqId stores the given Long as is, null included, and getSeqId hands
 * back the same reference.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "corporationinfo" table, keyed by seqId.
 */
@Table(tableName = "corporationinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class CorporationInfo {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

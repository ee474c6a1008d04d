/*
 * Holds a lone Long seqId; unboxing getSeqId into a long before a value is set throws
 * NullPointerException.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "income" table, keyed by seqId.
 */
@Table(tableName = "income", pkFieldName = "seqId", pkFieldAssign = false)
public class Income {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

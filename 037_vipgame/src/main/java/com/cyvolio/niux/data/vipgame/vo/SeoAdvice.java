/*
 * Holds only the seqId key as a Long wrapper, so a new instance reports a null key until it is
 * set.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "seoadvice" table, keyed by seqId.
 */
@Table(tableName = "seoadvice", pkFieldName = "seqId", pkFieldAssign = false)
public class SeoAdvice {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

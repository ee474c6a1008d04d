/*
 * Wraps one Long seqId. setSeqId accepts any value, including null or a duplicate, since nothing
 * here checks it.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "intosystem" table, keyed by seqId.
 */
@Table(tableName = "intosystem", pkFieldName = "seqId", pkFieldAssign = false)
public class IntoSystem {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

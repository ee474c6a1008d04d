/*
 * Carries just the seqId key, a Long wrapper, so an unset instance holds null rather than zero for
 * its key.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "interfaceman" table, keyed by seqId.
 */
@Table(tableName = "interfaceman", pkFieldName = "seqId", pkFieldAssign = false)
public class InterfaceMan {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

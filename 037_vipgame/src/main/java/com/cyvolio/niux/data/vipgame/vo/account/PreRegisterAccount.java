/*
 * Holds only the seqId key as a Long wrapper; it sits in the account subpackage and stays null
 * until setSeqId assigns it.
 */
package com.cyvolio.niux.data.vipgame.vo.account;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "preregisteraccount" table, keyed by seqId.
 */
@Table(tableName = "preregisteraccount", pkFieldName = "seqId", pkFieldAssign = false)
public class PreRegisterAccount {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

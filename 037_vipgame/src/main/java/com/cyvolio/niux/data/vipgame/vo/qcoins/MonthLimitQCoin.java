/*
 * Maps monthlimitqcoin with only its seqId key, a Long that callers leave unset on insert.
 */
package com.cyvolio.niux.data.vipgame.vo.qcoins;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "monthlimitqcoin" table, keyed by seqId.
 */
@Table(tableName = "monthlimitqcoin", pkFieldName = "seqId", pkFieldAssign = false)
public class MonthLimitQCoin {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

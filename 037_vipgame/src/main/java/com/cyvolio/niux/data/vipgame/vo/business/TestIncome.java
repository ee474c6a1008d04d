/*
 * Holds one Long seqId, initially null, which getSeqId reads and setSeqId replaces with no
 * validation.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "testincome" table, keyed by seqId.
 */
@Table(tableName = "testincome", pkFieldName = "seqId", pkFieldAssign = false)
public class TestIncome {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * A single Long seqId with a getter and setter and no other state, so the key is the only data an
 * instance holds.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "testacount" table, keyed by seqId.
 */
@Table(tableName = "testacount", pkFieldName = "seqId", pkFieldAssign = false)
public class TestAcount {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

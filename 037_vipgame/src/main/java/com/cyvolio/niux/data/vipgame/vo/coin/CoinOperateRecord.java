/*
 * Carries a single nullable Long seqId, and the annotation sets pkFieldAssign false for it, as for
 * the other seqId-keyed classes here.
 */
package com.cyvolio.niux.data.vipgame.vo.coin;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "coinoperaterecord" table, keyed by seqId.
 */
@Table(tableName = "coinoperaterecord", pkFieldName = "seqId", pkFieldAssign = false)
public class CoinOperateRecord {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

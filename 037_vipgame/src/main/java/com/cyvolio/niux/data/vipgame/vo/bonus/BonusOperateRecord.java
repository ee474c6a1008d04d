/*
 * Holds one private Long seqId, which the annotation marks as the key with pkFieldAssign false,
 * and passes it unchanged through its getter and setter.
 */
package com.cyvolio.niux.data.vipgame.vo.bonus;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "bonusoperaterecord" table, keyed by seqId.
 */
@Table(tableName = "bonusoperaterecord", pkFieldName = "seqId", pkFieldAssign = false)
public class BonusOperateRecord {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

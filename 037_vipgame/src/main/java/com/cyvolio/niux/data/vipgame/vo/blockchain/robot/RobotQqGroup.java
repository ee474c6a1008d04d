/*
 * Stores one boxed seqId; because it is a Long and not a long, an unset key reads as null rather
 * than zero.
 */
package com.cyvolio.niux.data.vipgame.vo.blockchain.robot;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "robotqqgroup" table, keyed by seqId.
 */
@Table(tableName = "robotqqgroup", pkFieldName = "seqId", pkFieldAssign = false)
public class RobotQqGroup {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * Wraps one Long seqId with a getter and setter, and a fresh instance reports null until a value
 * is set.
 */
package com.cyvolio.niux.data.vipgame.vo.blockchain.robot;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "robotanswer" table, keyed by seqId.
 */
@Table(tableName = "robotanswer", pkFieldName = "seqId", pkFieldAssign = false)
public class RobotAnswer {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * Keeps just a Long seqId, which starts as null and is read and replaced only through getSeqId and
 * setSeqId.
 */
package com.cyvolio.niux.data.vipgame.vo.blockchain.robot;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "robotmessage" table, keyed by seqId.
 */
@Table(tableName = "robotmessage", pkFieldName = "seqId", pkFieldAssign = false)
public class RobotMessage {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

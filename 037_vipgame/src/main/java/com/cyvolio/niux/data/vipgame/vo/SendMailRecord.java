/*
 * Maps only the seqId key, a nullable Long; this class carries no other column of the table.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "sendmailrecord" table, keyed by seqId.
 */
@Table(tableName = "sendmailrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class SendMailRecord {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

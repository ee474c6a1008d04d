/*
 * Stores only a Long seqId, which stays null until setSeqId runs and is returned unchanged by
 * getSeqId afterwards.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "responsiblepeople" table, keyed by seqId.
 */
@Table(tableName = "responsiblepeople", pkFieldName = "seqId", pkFieldAssign = false)
public class ResponsiblePeople {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

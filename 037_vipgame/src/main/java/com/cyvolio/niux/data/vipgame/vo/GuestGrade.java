/*
 * Maps just the seqId key column, a Long that stays null on a new instance until it is set.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "guestgrade" table, keyed by seqId.
 */
@Table(tableName = "guestgrade", pkFieldName = "seqId", pkFieldAssign = false)
public class GuestGrade {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

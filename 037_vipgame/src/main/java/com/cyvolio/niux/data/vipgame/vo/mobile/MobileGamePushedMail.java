/*
 * Maps the mobilegamepushedmail table to a bean carrying only its Long key seqId, read and written
 * through one getter and one setter.
 */
package com.cyvolio.niux.data.vipgame.vo.mobile;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "mobilegamepushedmail" table, keyed by seqId.
 */
@Table(tableName = "mobilegamepushedmail", pkFieldName = "seqId", pkFieldAssign = false)
public class MobileGamePushedMail {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

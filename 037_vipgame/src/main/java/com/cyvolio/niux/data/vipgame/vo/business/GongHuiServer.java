/*
 * Carries one Long seqId, null on a new instance, passed in and out by setSeqId and getSeqId
 * without any checks.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gonghuiserver" table, keyed by seqId.
 */
@Table(tableName = "gonghuiserver", pkFieldName = "seqId", pkFieldAssign = false)
public class GongHuiServer {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

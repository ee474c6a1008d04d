/*
 * Carries a single nullable Long seqId through a plain getter and setter, and the @Table
 * annotation names it as the key with pkFieldAssign false.
 */
package com.cyvolio.niux.data.vipgame.vo.activity;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "companyqqopenrecord" table, keyed by seqId.
 */
@Table(tableName = "companyqqopenrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class CompanyQqOpenRecord {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * Holds one Long seqId; the annotation's table name keeps a capital R, unlike the all-lowercase
 * table names of the other classes.
 */
package com.cyvolio.niux.data.vipgame.vo.crystal;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "financialRecords" table, keyed by seqId.
 */
@Table(tableName = "financialRecords", pkFieldName = "seqId", pkFieldAssign = false)
public class FinancialRecords {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

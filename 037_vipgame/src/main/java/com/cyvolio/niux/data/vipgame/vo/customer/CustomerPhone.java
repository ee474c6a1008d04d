/*
 * Maps the customerphone table to a bean that carries only the Long key seqId, through a single
 * getter and setter pair.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customerphone" table, keyed by seqId.
 */
@Table(tableName = "customerphone", pkFieldName = "seqId", pkFieldAssign = false)
public class CustomerPhone {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

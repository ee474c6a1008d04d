/*
 * Carries one row of the automaticserviceqq table as a mutable bean: a Long key and a qq string,
 * each exposed through a plain getter and setter.
 */
package com.cyvolio.niux.data.vipgame.vo.customer;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "automaticserviceqq" table, keyed by seqId.
 */
@Table(tableName = "automaticserviceqq", pkFieldName = "seqId", pkFieldAssign = false)
public class AutomaticServiceQq {

	private Long seqId;
	private String qq;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}
}

/*
 * Maps a table row that holds only its seqid key, with one getter and setter.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customerbigpayquery" table, keyed by seqid.
 */
@Table(tableName = "customerbigpayquery", pkFieldName = "seqid", pkFieldAssign = false)
public class CustomerBigPayQuery {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

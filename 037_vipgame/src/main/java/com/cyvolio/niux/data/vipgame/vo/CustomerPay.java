/*
 * Maps a table row that holds only its seqid key, with one accessor pair.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "customerpay" table, keyed by seqid.
 */
@Table(tableName = "customerpay", pkFieldName = "seqid", pkFieldAssign = false)
public class CustomerPay {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

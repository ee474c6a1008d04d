/*
 * Maps only the seqid key column; as a Long wrapper it stays null on a new instance until setSeqid
 * is called.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "forbiduser" table, keyed by seqid.
 */
@Table(tableName = "forbiduser", pkFieldName = "seqid", pkFieldAssign = false)
public class ForbidUser {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

/*
 * Carries only the seqid key column; as a Long wrapper it is null until setSeqid is called on the
 * instance.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "securityreset" table, keyed by seqid.
 */
@Table(tableName = "securityreset", pkFieldName = "seqid", pkFieldAssign = false)
public class SecurityReset {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

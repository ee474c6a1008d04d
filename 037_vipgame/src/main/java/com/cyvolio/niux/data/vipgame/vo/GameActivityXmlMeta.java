/*
 * Carries only the seqid key, a Long that is null on a fresh instance and holds whatever value
 * setSeqid last received.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gameactivityxmlmeta" table, keyed by seqid.
 */
@Table(tableName = "gameactivityxmlmeta", pkFieldName = "seqid", pkFieldAssign = false)
public class GameActivityXmlMeta {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

/*
 * Carries only the seqid key; the Long wrapper lets a new instance hold no key at all until
 * setSeqid assigns one.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gamexmlmeta" table, keyed by seqid.
 */
@Table(tableName = "gamexmlmeta", pkFieldName = "seqid", pkFieldAssign = false)
public class GameXmlMeta {

	private Long seqid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

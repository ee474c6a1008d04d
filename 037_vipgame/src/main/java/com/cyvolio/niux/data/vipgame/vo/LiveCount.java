/*
 * Pairs the seqid key with a single liveCount value; both are Long wrappers, so either may be null
 * when unset, and unboxing it would then throw.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "livecount" table, keyed by seqid.
 */
@Table(tableName = "livecount", pkFieldName = "seqid", pkFieldAssign = false)
public class LiveCount {

	private Long seqid;
	private Long liveCount;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getLiveCount() {
		return liveCount;
	}

	public void setLiveCount(Long liveCount) {
		this.liveCount = liveCount;
	}
}

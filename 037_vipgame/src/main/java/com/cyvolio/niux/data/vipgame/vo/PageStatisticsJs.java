/*
 * Maps only the seqId key; the Long wrapper means the key reads as null until setSeqId supplies a
 * value.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "pagestatisticsjs" table, keyed by seqId.
 */
@Table(tableName = "pagestatisticsjs", pkFieldName = "seqId", pkFieldAssign = false)
public class PageStatisticsJs {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

/*
 * Holds only the seqId key as a nullable Long; this class maps the identifier and no template
 * content.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "htmltemplate" table, keyed by seqId.
 */
@Table(tableName = "htmltemplate", pkFieldName = "seqId", pkFieldAssign = false)
public class HtmlTemplate {

	private Long seqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

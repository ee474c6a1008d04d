/*
 * Holds one versioninfo row; besides the seqId key, it carries a versionNo string.
 */
package com.cyvolio.niux.data.vipgame.vo.version;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "versioninfo" table, keyed by seqId.
 */
@Table(tableName = "versioninfo", pkFieldName = "seqId", pkFieldAssign = false)
public class VersionInfo {

	private Long seqId;
	/**
	 * Text, so sorting by it is lexical: "10" sorts before "9".
	 */
	private String versionNo;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getVersionNo() {
		return versionNo;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
}

/*
 * Maps a row of the triggertipsreader table, keyed by seqid, pairing a uid with a ttid. Here uid
 * is a Long, whereas TriggerReader holds it as a String, so values moving between the two need
 * conversion.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "triggertipsreader", pkFieldName = "seqid", pkFieldAssign = false)
public class TriggerTipsReader {

	private Long seqid;
	private Long uid;
	private Long ttid;
	public Long getUid() {
		return uid;
	}
	public void setUid(Long uid) {
		this.uid = uid;
	}
	public Long getTtid() {
		return ttid;
	}
	public void setTtid(Long ttid) {
		this.ttid = ttid;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

/*
 * Maps a row of the triggerreader table, keyed by seqid, that pairs a String uid with a Long tmid.
 * The class only stores the two values and checks neither.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "triggerreader", pkFieldName = "seqid", pkFieldAssign = false)
public class TriggerReader {

	private Long seqid;
	private String uid;
	private Long tmid;
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public Long getTmid() {
		return tmid;
	}
	public void setTmid(Long tmid) {
		this.tmid = tmid;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
}

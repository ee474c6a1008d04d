/*
 * Maps a row of the triggertips_uid table, keyed by seqid, pairing a triggertipsid with a Long
 * uid. Both values are boxed and may be null, and nothing here checks them.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "triggertips_uid", pkFieldName = "seqid", pkFieldAssign = false)
public class TriggerTipsUid {
	private Long seqid;
	private Long triggertipsid;
	private Long uid;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getTriggertipsid() {
		return triggertipsid;
	}
	public void setTriggertipsid(Long triggertipsid) {
		this.triggertipsid = triggertipsid;
	}
	public Long getUid() {
		return uid;
	}
	public void setUid(Long uid) {
		this.uid = uid;
	}
	
}

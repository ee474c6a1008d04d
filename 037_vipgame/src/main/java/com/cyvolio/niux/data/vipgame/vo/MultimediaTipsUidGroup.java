/*
 * Holds one row of the multimedia_tips_uidgroup table, pairing a group id with a single uid. A
 * group with N members therefore takes N rows sharing one forUidGroupId.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "multimedia_tips_uidgroup", pkFieldName = "seqid", pkFieldAssign = false)
public class MultimediaTipsUidGroup {
	private Long seqid;
	private Long forUidGroupId;
	/**
	 * uid is a Long here, while MemberReceive keeps uid as a String, so moving a value between the
	 * two needs explicit parsing.
	 */
	private Long uid;
	
	
	public Long getForUidGroupId() {
		return forUidGroupId;
	}
	public void setForUidGroupId(Long forUidGroupId) {
		this.forUidGroupId = forUidGroupId;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getUid() {
		return uid;
	}
	public void setUid(Long uid) {
		this.uid = uid;
	}
	
}

/*
 * Maps a row of the usermessage table, keyed by seqid, that ties a uid to messageids. messageids
 * is one String rather than a collection, so any splitting into separate ids happens outside this
 * class.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "usermessage", pkFieldName = "seqid", pkFieldAssign = false)
public class UserMessage {
	private Long seqid; //主键
	private String uid;
	private String messageids;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	public String getMessageids() {
		return messageids;
	}
	public void setMessageids(String messageids) {
		this.messageids = messageids;
	}
	
}

/*
 * Maps a row of the triggeruser table, keyed by seqid, linking a Long tmid with a String uid and a
 * time value.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "triggeruser", pkFieldName = "seqid", pkFieldAssign = false)
public class TriggerUser {

	private Long seqid; //主键
	private Long tmid;
	private String uid;
	/**
	 * time is kept as a String, so its format is whatever the caller supplies; nothing here parses
	 * it.
	 */
	private String time; //确认预警时间
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Long getTmid() {
		return tmid;
	}
	public void setTmid(Long tmid) {
		this.tmid = tmid;
	}
	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}
	
}

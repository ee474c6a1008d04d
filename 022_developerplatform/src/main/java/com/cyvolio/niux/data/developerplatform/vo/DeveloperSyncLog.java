/*
 * A bean for one developer_sync_log row: a seqid key, the String gameId, an Integer syncState, a
 * msg text, and syncBy and syncTime strings, all set and read through plain accessors.
 */
package com.cyvolio.niux.data.developerplatform.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "developer_sync_log", pkFieldName = "seqid", pkFieldAssign = false)
public class DeveloperSyncLog {
	private Long seqid;
	private String gameId;
	/**
	 * syncState carries no range check and is null until set.
	 */
	private Integer syncState;
	private String msg;
	private String syncBy;
	/**
	 * syncTime is a String; no time format is enforced.
	 */
	private String syncTime;
	
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public Integer getSyncState() {
		return syncState;
	}
	public void setSyncState(Integer syncState) {
		this.syncState = syncState;
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public String getSyncBy() {
		return syncBy;
	}
	public void setSyncBy(String syncBy) {
		this.syncBy = syncBy;
	}
	public String getSyncTime() {
		return syncTime;
	}
	public void setSyncTime(String syncTime) {
		this.syncTime = syncTime;
	}
	
}

/*
 * Holds one usertaskreleasegiftrecord row: which user, game, server, task and gift it concerns, a
 * Long link to a user task record, and a release status flag.
 */
package com.cyvolio.niux.data.vipgame.vo.tasks;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "usertaskreleasegiftrecord" table, keyed by seqId.
 */
@Table(tableName = "usertaskreleasegiftrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class UserTaskReleaseGiftRecord {

	private Long seqId;
	/**
	 * Long id of a user task record; this class does not check that such a record exists.
	 */
	private Long userTaskRecordId;
	private String userId;
	private String gameId;
	private String serverId;
	private String taskId;
	/**
	 * String, unlike the Long giftId in GameSendGiftRecord.
	 */
	private String giftId;
	/**
	 * Boxed Boolean with three states: true, false, or null when never set; testing it directly in
	 * an if unboxes it and throws on null.
	 */
	private Boolean releaseStatus;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUserTaskRecordId() {
		return userTaskRecordId;
	}

	public void setUserTaskRecordId(Long userTaskRecordId) {
		this.userTaskRecordId = userTaskRecordId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getGiftId() {
		return giftId;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public Boolean getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(Boolean releaseStatus) {
		this.releaseStatus = releaseStatus;
	}
}

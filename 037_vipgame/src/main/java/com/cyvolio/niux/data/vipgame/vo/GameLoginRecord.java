/*
 * Pairs a gameId and a userId with a lastDate and a loginDays count, all as plain mutable fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gameloginrecord" table, keyed by seqId.
 */
@Table(tableName = "gameloginrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class GameLoginRecord {

	private Long seqId;
	private String gameId;
	private String userId;
	/**
	 * lastDate is a String, so nothing here parses it or keeps it in step with loginDays.
	 */
	private String lastDate;
	/**
	 * Integer wrapper: null when unset, and unboxing that in arithmetic would throw
	 * NullPointerException.
	 */
	private Integer loginDays;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLastDate() {
		return lastDate;
	}

	public void setLastDate(String lastDate) {
		this.lastDate = lastDate;
	}

	public Integer getLoginDays() {
		return loginDays;
	}

	public void setLoginDays(Integer loginDays) {
		this.loginDays = loginDays;
	}
}

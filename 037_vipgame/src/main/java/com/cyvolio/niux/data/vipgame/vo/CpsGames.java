/*
 * Maps one table row describing a game to a mutable bean: gameId, gameNo, gameName, status,
 * sourceType and simpleName, all strings except the Long key.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "cpsgames" table, keyed by seqId.
 */
@Table(tableName = "cpsgames", pkFieldName = "seqId", pkFieldAssign = false)
public class CpsGames {

	private Long seqId;
	private String gameId;
	private String gameNo;
	private String gameName;
	/**
	 * status and sourceType are free strings; nothing here limits them to set values.
	 */
	private String status;
	private String sourceType;
	/**
	 * simpleName is set independently of gameName and is not derived from it.
	 */
	private String simpleName;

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

	public String getGameNo() {
		return gameNo;
	}

	public void setGameNo(String gameNo) {
		this.gameNo = gameNo;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getSimpleName() {
		return simpleName;
	}

	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}
}

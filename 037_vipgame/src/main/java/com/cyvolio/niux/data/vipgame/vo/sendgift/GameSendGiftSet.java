/*
 * Holds one gamesendgiftset row; besides the seqId key, which callers leave unset, it carries only
 * a gameId string that ties the row to a game.
 */
package com.cyvolio.niux.data.vipgame.vo.sendgift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gamesendgiftset" table, keyed by seqId.
 */
@Table(tableName = "gamesendgiftset", pkFieldName = "seqId", pkFieldAssign = false)
public class GameSendGiftSet {

	private Long seqId;
	private String gameId;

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
}

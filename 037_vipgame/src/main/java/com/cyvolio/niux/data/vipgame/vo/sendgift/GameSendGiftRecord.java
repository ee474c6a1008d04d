/*
 * Holds one gamesendgiftrecord row tying a gift id to a user, game, server and role.
 */
package com.cyvolio.niux.data.vipgame.vo.sendgift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "gamesendgiftrecord" table, keyed by seqId.
 */
@Table(tableName = "gamesendgiftrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class GameSendGiftRecord {

	private Long seqId;
	/**
	 * Long here, whereas UserTaskReleaseGiftRecord stores its giftId as a String, so the two
	 * cannot be compared without conversion.
	 */
	private Long giftId;
	/**
	 * uid, gameId, serverId and roleId are all Strings, with no format checks in this class.
	 */
	private String uid;
	private String gameId;
	private String serverId;
	private String roleId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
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

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
}

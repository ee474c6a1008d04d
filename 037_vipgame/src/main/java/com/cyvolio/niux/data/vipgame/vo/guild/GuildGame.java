/*
 * Holds one guild-game record as a plain mutable bean: a Long sequence id, the game id, platform
 * number, channel id, and who added or edited it and when, all kept as strings. The Table
 * annotation names the table and seqId as its primary-key field, and every accessor only reads or
 * writes its own field, with no checks.
 */
package com.cyvolio.niux.data.vipgame.vo.guild;

import com.syriza.common.dao.annotation.Table;

/**
 * 对应公会游戏
 */
@Table(tableName = "guildgame", pkFieldName = "seqId", pkFieldAssign = false)
public class GuildGame{
	
	/**序列号*/
	private Long seqId;
	
	/**游戏类型 Id*/
	private String gameId;
	
	/**所属平台*/
	private String platformNo;
	
	/**渠道*/
	private String chanelId;
	
	/**添加人*/
	private String inputBy;
	
	/**添加时间*/
	private String inputTime;
	
	/**修改时间*/
	private String editTime;

	/**修改人*/
	private String editBy;
	
	/**gets and sets*/
	
	public Long getSeqId() {
		// Returns null until setSeqId has been called, so a caller that unboxes it to long must
		// check for null first.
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
	
	public String getPlatformNo() {
		return platformNo;
	}

	public void setPlatformNo(String platformNo) {
		this.platformNo = platformNo;
	}
	
	public String getChanelId() {
		return chanelId;
	}

	public void setChanelId(String chanelId) {
		this.chanelId = chanelId;
	}

	/**
	 * Input and edit times are plain strings; nothing here parses them or checks their format.
	 */
	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
}

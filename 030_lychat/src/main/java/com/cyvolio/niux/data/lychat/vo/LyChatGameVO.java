/*
 * Mutable bean that the @Table annotation maps to the lychat_game table, with seqId as the primary
 * key field. It has no logic beyond plain getters and setters.
 */
package com.cyvolio.niux.data.lychat.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "lychat_game", pkFieldName = "seqId", pkFieldAssign = false)
public class LyChatGameVO {

	private Long seqId;	//流水号
	private String gameId;		//游戏ID
	private String punishUrl; //处罚连接
	private String punishKey; //安全key
	private String addr;
	/**
	 * These are boxed Integers, so an unset switch reads as null rather than 0, and callers must
	 * null-check before unboxing.
	 */
	private Integer isWorking; 	//开关（例：1）
	private Integer autoPunish;  //是否自动通报1，是，0否

	public Integer getAutoPunish() {
		return autoPunish;
	}

	public void setAutoPunish(Integer autoPunish) {
		this.autoPunish = autoPunish;
	}
	
	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	
	public Integer getIsWorking() {
		return isWorking;
	}

	public void setIsWorking(Integer isWorking) {
		this.isWorking = isWorking;
	}

	public String getPunishKey() {
		return punishKey;
	}

	public void setPunishKey(String punishKey) {
		this.punishKey = punishKey;
	}

	public String getPunishUrl() {
		return punishUrl;
	}

	public void setPunishUrl(String punishUrl) {
		this.punishUrl = punishUrl;
	}

	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
}

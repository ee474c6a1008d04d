/*
 * Plain data holder for one row of the gameversion table, linking a game number to a version
 * number string. @Table names the key field seqId, spelled here in camel case; the accessors only
 * get or set.
 */
package com.cyvolio.niux.data.vipgame.vo.version;

import com.syriza.common.dao.annotation.Table;

/**
 * 游戏版本
 */
@Table(tableName="gameversion",pkFieldAssign =false,pkFieldName ="seqId" )
public class GameVersion {
	private Long seqId;		//序号
	private String gameId;	//游戏编号
	private String versionNo;	//版本号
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
	public String getVersionNo() {
		return versionNo;
	}
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}
	
	
	
}

/*
 * Plain data holder for one row of the touristgamewebactivityconfig table, pairing a channel and a
 * game with an activity number, plus who entered the row and when. The @Table annotation names
 * that table and seqid as its key field, with pkFieldAssign set to false. Every member is a bare
 * getter or setter with no checks.
 */
package com.cyvolio.niux.data.vipgame.vo.tourist;

import com.syriza.common.dao.annotation.Table;

/**
 * 游戏配置
 * 
 */
@Table(tableName = "touristgamewebactivityconfig", pkFieldName = "seqid",
pkFieldAssign = false)
public class TouristGameWebActivityConfig {
	
	/**
	 * Key of the row, named by pkFieldName in the annotation above; as a boxed Long it stays null
	 * until set.
	 */
	private Long seqid;
	private String channelId;	//渠道ID
	private String gameId;	//游戏ID
	private String actNo;	// 活动编号
	
	private String inputBy;	//录入人
	private String inputTime;	//录入时间
	
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getChannelId() {
		return channelId;
	}
	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	
}

/*
 * Holds one recorded count for a game (gameId, peopleNum, userName, recordTime), mapped by @Table
 * to table gamepeoplenum with seqId as primary key; the accessors only store and return fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="gamepeoplenum",pkFieldName="seqId",pkFieldAssign=false)
public class GamePeopleNum {
	private Long seqId; 
	
	private String gameId;
	
	/**
	 * Boxed Long, null until set; no check keeps it non-negative.
	 */
	private Long peopleNum;
	
	private String userName;
	
	/**
	 * Unparsed String, in whatever format the caller supplies.
	 */
	private String recordTime;
	
	

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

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

	public Long getPeopleNum() {
		return peopleNum;
	}

	public void setPeopleNum(Long peopleNum) {
		this.peopleNum = peopleNum;
	}
	
	
	
}

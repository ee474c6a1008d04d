/*
 * Maps one table row recording a favorite to a mutable bean: a give-out flag, a bonus count, game
 * id, bizNo, url, time, order id and user id and name.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "favoriterecord" table, keyed by seqId.
 */
@Table(tableName = "favoriterecord", pkFieldName = "seqId", pkFieldAssign = false)
public class FavoriteRecord {

	private Long seqId;
	/**
	 * The getter is getIsGiveOut, so the bean property is isGiveOut; being a Boolean wrapper, it
	 * can also be null.
	 */
	private Boolean isGiveOut;
	/**
	 * bonusNum is an Integer that reads as null until set; nothing here ties it to isGiveOut.
	 */
	private Integer bonusNum;
	private String gameId;
	private String bizNo;
	private String favoriteUrl;
	/**
	 * favoriteTime is a plain string with no format check.
	 */
	private String favoriteTime;
	/**
	 * orderId is stored as given and is not checked against any order here.
	 */
	private String orderId;
	/**
	 * userId and userName are set separately, and nothing here keeps them consistent.
	 */
	private String userId;
	private String userName;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Boolean getIsGiveOut() {
		return isGiveOut;
	}

	public void setIsGiveOut(Boolean isGiveOut) {
		this.isGiveOut = isGiveOut;
	}

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getFavoriteUrl() {
		return favoriteUrl;
	}

	public void setFavoriteUrl(String favoriteUrl) {
		this.favoriteUrl = favoriteUrl;
	}

	public String getFavoriteTime() {
		return favoriteTime;
	}

	public void setFavoriteTime(String favoriteTime) {
		this.favoriteTime = favoriteTime;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}

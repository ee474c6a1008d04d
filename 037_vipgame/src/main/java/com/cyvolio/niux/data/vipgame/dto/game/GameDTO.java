/*
 * Carries a game's ids, name, official site, two picture urls and description, all as String
 * properties with standard accessor pairs.
 */
package com.cyvolio.niux.data.vipgame.dto.game;

/**
 * 游戏搜索结果的一行（GamesDao 关键字搜索按列名填入）
 */
public class GameDTO {
	/**
	 * gameId is a String like gameNo, so equality tests on it need equals, not ==.
	 */
	private String gameId;
	private String gameNo;
	private String gameName;
	private String officialWebSite;
	private String picUrl;
	private String smallPicUrl;
	private String gameDesc;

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

	public String getOfficialWebSite() {
		return officialWebSite;
	}

	public void setOfficialWebSite(String officialWebSite) {
		this.officialWebSite = officialWebSite;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getSmallPicUrl() {
		return smallPicUrl;
	}

	public void setSmallPicUrl(String smallPicUrl) {
		this.smallPicUrl = smallPicUrl;
	}

	public String getGameDesc() {
		return gameDesc;
	}

	public void setGameDesc(String gameDesc) {
		this.gameDesc = gameDesc;
	}
}

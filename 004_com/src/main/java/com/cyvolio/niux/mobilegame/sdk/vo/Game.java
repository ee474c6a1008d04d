/*
 * Holds a game id and the field officailUrl, spelled as in the code; only setters are defined.
 */
package com.cyvolio.niux.mobilegame.sdk.vo;

/**
 * 游戏信息(来自 /game/getonlygameinfo.do)
 */
public class Game {
	private String gameId;
	private String officailUrl;

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setOfficailUrl(String officailUrl) {
		this.officailUrl = officailUrl;
	}
}

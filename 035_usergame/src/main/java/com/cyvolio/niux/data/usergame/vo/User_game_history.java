/*
 * Plain bean for a user_game_history row, with getters and setters and no checks of its own, so
 * playtime holds whatever text the caller or mapper supplies.
 */
package com.cyvolio.niux.data.usergame.vo;

/**
 * One game a user played, and when (table user_game_history).
 */
public class User_game_history {

	private Long id;
	private Long uid;
	private String gamename;
	private String playtime;   // yyyy-MM-dd HH:mm:ss

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUid() {
		return uid;
	}

	public void setUid(Long uid) {
		this.uid = uid;
	}

	public String getGamename() {
		return gamename;
	}

	public void setGamename(String gamename) {
		this.gamename = gamename;
	}

	public String getPlaytime() {
		return playtime;
	}

	public void setPlaytime(String playtime) {
		this.playtime = playtime;
	}
}

/*
 * Carries one prize winner as a plain bean: uid is a primitive int, so it reads 0 when never set,
 * while nickname stays null.
 */
package com.cyvolio.niux.data.game.vo;

/**
 * A prize winner: uid and nickname, filled by column alias from KaiquActQmcjDao.getPrizeName.
 */
public class PrizeUser {

	private int uid;
	private String nickname;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}

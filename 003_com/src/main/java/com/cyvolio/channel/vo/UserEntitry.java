/*
 * Bean holding an account's identifiers and display data; no accessor validates or converts
 * anything.
 */
package com.cyvolio.channel.vo;

/**
 * 用户帐号信息：accounttype 0 为旧帐号名，1 为新号
 */
public class UserEntitry {
	private String userid;
	private String username;
	/**
	 * A primitive long, so an unset value reads as 0 rather than null, unlike the String fields.
	 */
	private long newaccount;
	private String oldaccount;
	private String nickname;
	private String vip;
	/**
	 * A primitive byte that defaults to 0, so an object whose type was never set reads as account
	 * type 0.
	 */
	private byte accounttype;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public long getNewaccount() {
		return newaccount;
	}

	public void setNewaccount(long newaccount) {
		this.newaccount = newaccount;
	}

	public String getOldaccount() {
		return oldaccount;
	}

	public void setOldaccount(String oldaccount) {
		this.oldaccount = oldaccount;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public byte getAccounttype() {
		return accounttype;
	}

	public void setAccounttype(byte accounttype) {
		this.accounttype = accounttype;
	}
}

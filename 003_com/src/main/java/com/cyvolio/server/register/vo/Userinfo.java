/*
 * Plain mutable record of one game user in the registration store. It holds identifiers, account
 * names, personal data and login times exactly as callers set them, with no validation or
 * derivation.
 */
package com.cyvolio.server.register.vo;

/**
 * 注册库的游戏用户记录
 */
public class Userinfo {
	/**
	 * Primitive long, so an unset record reads 0 rather than null.
	 */
	private long referId;//平台内部号
	private String userId;//游戏内部号
	/**
	 * Primitive byte, defaulting to 0 when never set; no mapping of its values is defined here.
	 */
	private byte sex;
	private String userAccount;//旧帐号名
	private String digitAccount;//数字帐号
	/**
	 * Holds whatever string the caller sets; no hashing happens in this class.
	 */
	private String password;
	private String email;
	private String truename;
	private String idcardno;
	/**
	 * Times are kept as strings, not dates, so the format is only a convention; nothing here
	 * parses or checks it.
	 */
	private String firstLoginTime;//yyyy-MM-dd HH:mm:ss
	private String lastLoginTime;//yyyy-MM-dd HH:mm:ss

	public long getReferId() {
		return referId;
	}

	public void setReferId(long referId) {
		this.referId = referId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public byte getSex() {
		return sex;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getDigitAccount() {
		return digitAccount;
	}

	public void setDigitAccount(String digitAccount) {
		this.digitAccount = digitAccount;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}

	public String getIdcardno() {
		return idcardno;
	}

	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}

	public String getFirstLoginTime() {
		return firstLoginTime;
	}

	public void setFirstLoginTime(String firstLoginTime) {
		this.firstLoginTime = firstLoginTime;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}
}

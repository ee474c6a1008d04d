/*
 * Mutable record of a saved login: uid, user name, password, checksum and login type. The ints
 * default to 0 and the strings to null until set.
 */
package com.cyvolio.niux.mobilegame.sdk.vo;

/**
 * 本地保存的登录过的用户
 */
public class LoginUser {
	private int uid;
	private String userName;
	private String passWord;
	private String checkSum;
	/** 登录方式: 1 手机, 2 帐号 */
	private int loginType;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		this.passWord = passWord;
	}

	public String getCheckSum() {
		return checkSum;
	}

	public void setCheckSum(String checkSum) {
		this.checkSum = checkSum;
	}

	public int getLoginType() {
		return loginType;
	}

	/**
	 * Any int is accepted; only 1 and 2 have a meaning in the field's comment.
	 */
	public void setLoginType(int loginType) {
		this.loginType = loginType;
	}
}

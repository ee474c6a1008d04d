/*
 * Bean carrying the outcome of a web password check: the success flag and message, plus the user's
 * account identifiers and profile values.
 */
package com.cyvolio.channel.vo;

/**
 * 网页密码认证结果
 */
public class WebAuthResult {
	private boolean success;
	private String msg;
	/**
	 * A boxed Byte, so it can be null when no account type was filled in, whereas UserEntitry
	 * holds its account type as a primitive byte.
	 */
	private Byte accountType;
	/**
	 * Account numbers are Strings here, while UserEntitry stores its new account number as a long;
	 * moving values between the two needs parsing.
	 */
	private String digitAccount;
	private String oldAccount;
	private String stateCode;
	private String userId;
	private String nickName;
	private String vip;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public Byte getAccountType() {
		return accountType;
	}

	public void setAccountType(Byte accountType) {
		this.accountType = accountType;
	}

	public String getDigitAccount() {
		return digitAccount;
	}

	public void setDigitAccount(String digitAccount) {
		this.digitAccount = digitAccount;
	}

	public String getOldAccount() {
		return oldAccount;
	}

	public void setOldAccount(String oldAccount) {
		this.oldAccount = oldAccount;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}
}

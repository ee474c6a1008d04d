/*
 * A plain holder for real-name verification data: whether verification was done, the ID card
 * number and the real name. Its setters perform no checks.
 */
package com.cyvolio.channel.vo;

/**
 * 实名认证信息
 */
public class AuthIdCard {
	private boolean hasAuth;
	private String idcard;
	private String truename;

	public boolean isHasAuth() {
		return hasAuth;
	}

	public void setHasAuth(boolean hasAuth) {
		this.hasAuth = hasAuth;
	}

	public String getIdcard() {
		return idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getTruename() {
		return truename;
	}

	public void setTruename(String truename) {
		this.truename = truename;
	}
}

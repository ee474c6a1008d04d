/*
 * Carries a user's id, name, secure mobile number and pay password between layers. Unlike the
 * other classes in this package, it has no @Table annotation, so it names no table of its own.
 */
package com.cyvolio.niux.data.currency.vo;

/**
 * 货币用户：用户名、安全手机号与加密后的支付密码
 */
public class CurrencyUser {

	private String userId;

	private String userName;

	private String secureMobile;

	private String payPassword;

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

	public String getSecureMobile() {
		return secureMobile;
	}

	public void setSecureMobile(String secureMobile) {
		this.secureMobile = secureMobile;
	}

	public String getPayPassword() {
		return payPassword;
	}

	public void setPayPassword(String payPassword) {
		this.payPassword = payPassword;
	}
}

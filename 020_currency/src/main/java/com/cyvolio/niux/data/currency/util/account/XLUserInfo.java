/*
 * Plain holder filled by UserClient; when success is false, the other fields stay null.
 */
package com.cyvolio.niux.data.currency.util.account;

/**
 * 账号库中的用户信息；success 为 false 时表示没查到该用户
 */
public class XLUserInfo {

	private boolean success;

	/**
	 * Decimal string of the account service's numeric user number.
	 */
	private String userId;

	private String userName;

	/**
	 * Empty string when the security lookup fails or gives no positive number.
	 */
	private String mobile;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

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

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
}

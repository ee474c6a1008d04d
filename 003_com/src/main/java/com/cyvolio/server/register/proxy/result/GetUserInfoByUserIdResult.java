/*
 * Plain holder for a lookup by user ID. code defaults to 0, the success value, so any failure code
 * must be set explicitly. The strings stay null until set.
 */
package com.cyvolio.server.register.proxy.result;

/**
 * 按用户ID查询的简单信息：code 0 成功，1 用户不存在，3 参数错误
 */
public class GetUserInfoByUserIdResult {
	private int code;
	private String userId;
	private String newAccount;
	private String oldAccount;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getNewAccount() {
		return newAccount;
	}

	public void setNewAccount(String newAccount) {
		this.newAccount = newAccount;
	}

	public String getOldAccount() {
		return oldAccount;
	}

	public void setOldAccount(String oldAccount) {
		this.oldAccount = oldAccount;
	}
}

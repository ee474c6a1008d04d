/*
 * Plain holder for a user-existence check. code starts at 0, which the class comment defines as
 * exists, so an unset instance reports the user as present. accountType defaults to 0 and the
 * strings to null.
 */
package com.cyvolio.server.register.proxy.result;

/**
 * 用户是否存在的查询结果：code 0 为存在，存在时带账号类型、用户ID、新用户名、原用户名
 */
public class UserExistsResult {
	private int code;
	private byte accountType;
	private String userId;
	private String newAccount;
	private String oldAccount;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public byte getAccountType() {
		return accountType;
	}

	public void setAccountType(byte accountType) {
		this.accountType = accountType;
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

/*
 * Plain holder for a lookup by reference ID, pairing account identifiers with a full parsed
 * XLUsrInfo record. No field is derived from another: userId, the account names and refId are set
 * separately and are not synced with the values inside xlusrinfo.
 */
package com.cyvolio.server.register.proxy.result;

import com.cyvolio.server.register.proxy.XLUsrInfo;

/**
 * 按参考ID(平台内部号)查询的用户信息：code 0 成功
 */
public class RefergetInfo {
	private int code;
	private String userId;
	private String newAccount;
	private String oldAccount;
	private String refId;
	/**
	 * Null until setXlusrinfo is called; the setter stores the given reference rather than a copy.
	 */
	private XLUsrInfo xlusrinfo;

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

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

	public XLUsrInfo getXlusrinfo() {
		return xlusrinfo;
	}

	public void setXlusrinfo(XLUsrInfo xlusrinfo) {
		this.xlusrinfo = xlusrinfo;
	}
}

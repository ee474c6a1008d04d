/*
 * Carries an error message that starts as an empty string, not null.
 */
package com.cyvolio.niux.center.cmd;

/**
 * 出错应答的数据：出错说明
 */
public class RetData {
	private String errmsg = "";

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
}

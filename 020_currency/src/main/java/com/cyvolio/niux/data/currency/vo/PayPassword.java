/*
 * Stores one user's pay password row with its last edit time, keyed by seqId. The password string
 * is kept exactly as set, so any encoding must be applied before setPassword is called.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 支付密码，password 为加密后的形式
 */
@Table(tableName = "pay_password", pkFieldName = "seqId")
public class PayPassword {

	private Long seqId;

	private String userId;

	private String password;

	private String editTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
}

/*
 * Holds one row of jinzuan_user, keyed on seqId, with only the user id it records.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 贵宾用户
 */
@Table(tableName="jinzuan_user", pkFieldName="seqId", pkFieldAssign=false)
public class User {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private Long userId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}

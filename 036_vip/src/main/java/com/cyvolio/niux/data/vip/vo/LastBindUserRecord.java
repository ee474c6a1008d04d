/*
 * Table bean for last_bind_user_record; its one field, userId, is also the key, declared with
 * pkFieldAssign=true.
 */
package com.cyvolio.niux.data.vip.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 可获得首次绑定赔偿的用户
 */
@Table(tableName="last_bind_user_record",pkFieldAssign=true,pkFieldName="userId")
public class LastBindUserRecord {
	private Long userId;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
}

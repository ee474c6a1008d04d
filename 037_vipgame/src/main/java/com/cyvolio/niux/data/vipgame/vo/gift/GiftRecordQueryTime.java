/*
 * Stores one lastQueryTime string per user in the giftrecordquerytime table, keyed on the String
 * userId rather than a generated number, so the key allows at most one row per user.
 */
package com.cyvolio.niux.data.vipgame.vo.gift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "giftrecordquerytime" table, keyed by userId (set by the caller on insert).
 */
@Table(tableName = "giftrecordquerytime", pkFieldName = "userId", pkFieldAssign = true)
public class GiftRecordQueryTime {

	private String userId;
	private String lastQueryTime;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLastQueryTime() {
		return lastQueryTime;
	}

	public void setLastQueryTime(String lastQueryTime) {
		this.lastQueryTime = lastQueryTime;
	}
}

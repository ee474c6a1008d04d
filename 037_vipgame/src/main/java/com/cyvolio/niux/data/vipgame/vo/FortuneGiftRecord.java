/*
 * Carries one record row that links a userId String and a giftId Long to a fortuneNum, with status
 * and time held as free-form Strings.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "fortunegiftrecord" table, keyed by recordNo (set by the caller on insert).
 */
@Table(tableName = "fortunegiftrecord", pkFieldName = "recordNo", pkFieldAssign = true)
public class FortuneGiftRecord {

	/**
	 * A String key rather than a generated number; because the caller assigns it, two records
	 * built with the same recordNo would share a key.
	 */
	private String recordNo;
	private String recordStatus;
	private String userId;
	private Long giftId;
	/**
	 * Integer wrapper, so an unset count is null, not 0.
	 */
	private Integer fortuneNum;
	private String recordTime;

	public String getRecordNo() {
		return recordNo;
	}

	public void setRecordNo(String recordNo) {
		this.recordNo = recordNo;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Long getGiftId() {
		return giftId;
	}

	public void setGiftId(Long giftId) {
		this.giftId = giftId;
	}

	public Integer getFortuneNum() {
		return fortuneNum;
	}

	public void setFortuneNum(Integer fortuneNum) {
		this.fortuneNum = fortuneNum;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
}

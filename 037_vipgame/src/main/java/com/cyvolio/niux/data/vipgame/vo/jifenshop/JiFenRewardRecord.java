/*
 * Holds one row of the jifenrewardrecord table as a plain bean keyed by seqId, with a Long userId,
 * an Integer bonusNum and a rewardType code. No field is checked or derived here.
 */
package com.cyvolio.niux.data.vipgame.vo.jifenshop;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "jifenrewardrecord" table, keyed by seqId.
 */
@Table(tableName = "jifenrewardrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class JiFenRewardRecord {

	private Long seqId;
	private Long userId;
	private Integer bonusNum;
	/**
	 * An Integer code whose values are not defined in this class.
	 */
	private Integer rewardType;
	/**
	 * Boolean wrapper, so null is possible, and unboxing it in a condition throws
	 * NullPointerException.
	 */
	private Boolean releaseStatus;
	private String recordTime;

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

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public Integer getRewardType() {
		return rewardType;
	}

	public void setRewardType(Integer rewardType) {
		this.rewardType = rewardType;
	}

	public Boolean getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(Boolean releaseStatus) {
		this.releaseStatus = releaseStatus;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
}

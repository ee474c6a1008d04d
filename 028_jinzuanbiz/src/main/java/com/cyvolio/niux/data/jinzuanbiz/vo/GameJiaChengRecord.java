/*
 * Holds one row of jinzuan_gamejiachengrecord, keyed on seqId. It records that a user took a given
 * reward id, and when.
 */
package com.cyvolio.niux.data.jinzuanbiz.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 加成活动领取记录
 */
@Table(tableName="jinzuan_gamejiachengrecord",pkFieldName="seqId",pkFieldAssign=false)
public class GameJiaChengRecord {
	
	private Long seqId;
	/**
	 * 奖励（奖池）Id
	 */
	private Integer rewardId;
	/**
	 * 用户Id
	 */
	private Long userId;
	/**
	 * yyyy-MM-dd HH:mm:ss
	 */
	private String recordTime;
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Integer getRewardId() {
		return rewardId;
	}
	public void setRewardId(Integer rewardId) {
		this.rewardId = rewardId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
}

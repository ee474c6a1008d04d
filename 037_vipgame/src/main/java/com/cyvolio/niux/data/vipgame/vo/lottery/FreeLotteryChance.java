/*
 * Records one free lottery chance given to a user for an activity, with its source, record time,
 * expiry date and whether it has been used. The Table annotation maps it with seqid, in lower case
 * unlike the seqId of the other records, as primary key.
 */
package com.cyvolio.niux.data.vipgame.vo.lottery;

import com.syriza.common.dao.annotation.Table;

/**
 * <p>免费抽奖机会</p>
 */
@Table(tableName="freelotterychance",pkFieldAssign = false, pkFieldName = "seqid")
public class FreeLotteryChance {
	private Long seqid;
	/**
	 * 抽奖活动编号
	 */
	private String actNo;
	
	private Long userId;//赠送给用户
	private Boolean usedFlag;//是否已经使用
	private String sourceFrom;//来源
	private String recordTime;
	private String expiredDate;
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	/**
	 * This is a Boolean wrapper that is null when never set, so test it with Boolean.TRUE.equals,
	 * because unboxing null throws.
	 */
	public Boolean getUsedFlag() {
		return usedFlag;
	}
	public void setUsedFlag(Boolean usedFlag) {
		this.usedFlag = usedFlag;
	}
	public String getSourceFrom() {
		return sourceFrom;
	}
	public void setSourceFrom(String sourceFrom) {
		this.sourceFrom = sourceFrom;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	public String getExpiredDate() {
		return expiredDate;
	}
	public void setExpiredDate(String expiredDate) {
		this.expiredDate = expiredDate;
	}

}

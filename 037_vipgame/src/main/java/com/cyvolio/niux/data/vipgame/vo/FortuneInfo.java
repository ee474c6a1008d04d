/*
 * Maps a fortuneinfo row keyed by userId. It holds a user's current fortunePoint, the running
 * fortunePointSum, a spare ext1 field and the lastUpdateTime, each reached through a getter and a
 * setter.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * pkFieldAssign is true here, and the key is the String userId rather than a numeric sequence like
 * those of the other tables in this package.
 */
@Table(tableName = "fortuneinfo",pkFieldAssign = true, pkFieldName = "userId")
public class FortuneInfo {
	private String userId;//'用户Id'
	private Long fortunePointSum;//'福币获取累加和（非唯一）'
	/**
	 * Both point values are Long wrappers and stay null until set; nothing in this class keeps
	 * fortunePoint in line with fortunePointSum.
	 */
	private Long fortunePoint;//'用户当前福币数'
	private String ext1;//'备用字段'
	private String lastUpdateTime;//最后变更时间
	
	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Long getFortunePointSum() {
		return fortunePointSum;
	}

	public void setFortunePointSum(Long fortunePointSum) {
		this.fortunePointSum = fortunePointSum;
	}

	public Long getFortunePoint() {
		return fortunePoint;
	}

	public void setFortunePoint(Long fortunePoint) {
		this.fortunePoint = fortunePoint;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	
}

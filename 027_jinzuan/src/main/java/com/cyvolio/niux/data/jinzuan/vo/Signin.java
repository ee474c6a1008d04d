/*
 * Maps a row of jinzuan_signin, a sign-in summary holding a user id, the last sign-in date, a
 * total count and a record time. fromdaytime and todaytime are annotated as where-conditions on
 * lastSignInDate, so an instance can select records whose last sign-in falls in a half-open range.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="jinzuan_signin", pkFieldName="seqId", pkFieldAssign=false)
public class Signin {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private Long userId;

	/**
	 * lastSignInDate yyyyMMdd 签到日期
	 */
	private String lastSignInDate;
	/**
	 * totalSignInCount 累计签到次数
	 */
	private Long totalSignInCount;
	/**
	 * 记录时间 yyyyMMddHHmmss 增加记录时间
	 */
	private String recordTime;
	
	@Column(columnName="lastSignInDate",isWhereColumn=true,operator=Operator.GE)
	private String fromdaytime;
	@Column(columnName="lastSignInDate",isWhereColumn=true,operator=Operator.LT)
	private String todaytime;
	public String getFromdaytime() {
		return fromdaytime;
	}
	public void setFromdaytime(String fromdaytime) {
		this.fromdaytime = fromdaytime;
	}
	public String getTodaytime() {
		return todaytime;
	}
	public void setTodaytime(String todaytime) {
		this.todaytime = todaytime;
	}
	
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
	public String getLastSignInDate() {
		return lastSignInDate;
	}
	public void setLastSignInDate(String lastSignInDate) {
		this.lastSignInDate = lastSignInDate;
	}
	public Long getTotalSignInCount() {
		return totalSignInCount;
	}
	/**
	 * The total count is set as given. This class never increments it or ties it to
	 * lastSignInDate, so the caller must update both together.
	 */
	public void setTotalSignInCount(Long totalSignInCount) {
		this.totalSignInCount = totalSignInCount;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

}

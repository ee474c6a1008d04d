/*
 * Records one sign-in event per row of jinzuan_signinhistory: user, timestamp, client IP, day, a
 * sequence number, a continuity flag with a day count, plus bonus and isReplenish fields. The
 * fromdaytime and todaytime fields are annotated as where-conditions on dayTime with GE and LT, so
 * the same class works as a filter for sign-ins within a day range. The class stores values only
 * and does not compute continueDays or isContinue.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="jinzuan_signinhistory", pkFieldName="seqId", pkFieldAssign=false)
public class SigninHistory {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private Long userId;
	/**
	 * signInTime 签到时间 yyyyMMddHHmmss
	 */
	private String signInTime;
	/**
	 * ip 签到时客户端ip
	 */
	private String ip;
	
	/**
	 * 签到日期 yyyyMMdd
	 */
	private String dayTime;
	/**
	 * 签到流水号
	 */
	private Long signIndex;
	/**
	 * 是否连续签到
	 */
	private Boolean isContinue;
	/**
	 * 连续签到天数
	 */
	private Long continueDays;
	
	/**
	 * columnName must match the dayTime column spelling of this table. With one day in fromdaytime
	 * and the next day in todaytime, the filter selects exactly that one day's sign-ins.
	 */
	@Column(columnName="dayTime",isWhereColumn=true,operator=Operator.GE)
	private String fromdaytime;
	@Column(columnName="dayTime",isWhereColumn=true,operator=Operator.LT)
	private String todaytime;
	
	/**
	 * bonus and isReplenish carry no column annotation and are plain boxed fields, and both are
	 * null on a new instance.
	 */
	private Integer bonus;
	private Boolean isReplenish;
	
	

	public Boolean getIsReplenish() {
		return isReplenish;
	}
	public void setIsReplenish(Boolean isReplenish) {
		this.isReplenish = isReplenish;
	}
	public Integer getBonus() {
		return bonus;
	}
	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}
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
	public Long getSignIndex() {
		return signIndex;
	}
	public void setSignIndex(Long signIndex) {
		this.signIndex = signIndex;
	}
	public Boolean getIsContinue() {
		return isContinue;
	}
	public void setIsContinue(Boolean isContinue) {
		this.isContinue = isContinue;
	}
	public Long getContinueDays() {
		return continueDays;
	}
	public void setContinueDays(Long continueDays) {
		this.continueDays = continueDays;
	}
	public String getDayTime() {
		return dayTime;
	}
	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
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
	public String getSignInTime() {
		return signInTime;
	}
	public void setSignInTime(String signInTime) {
		this.signInTime = signInTime;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}

}

/*
 * Represents a row of jinzuan_privilegereceivehistory: one receipt of a privilege value by a user,
 * with the amount and the time it was recorded. The fromdaytime and todaytime fields are annotated
 * as where-conditions on recordTime, bounding a lookup from below with GE and from above with LT.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="jinzuan_privilegereceivehistory", pkFieldName="seqId", pkFieldAssign=false)
public class PrivilegeReceiveHistory {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private Long userId;
	/**
	 * 特权类型
	 */
	private Integer privilegeType;
	/**
	 * 收益量
	 */
	private Long usedValue;
	/**
	 * 领取时间
	 */
	private String recordTime;

	@Column(columnName="recordTime",isWhereColumn=true,operator=Operator.GE)
	private String fromdaytime;

	/**
	 * todaytime is an exclusive bound, so to cover the whole of a last day it must be set to the
	 * start of the following day rather than to that day itself.
	 */
	@Column(columnName="recordTime",isWhereColumn=true,operator=Operator.LT)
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
	public Integer getPrivilegeType() {
		return privilegeType;
	}
	public void setPrivilegeType(Integer privilegeType) {
		this.privilegeType = privilegeType;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	public Long getUsedValue() {
		return usedValue;
	}
	public void setUsedValue(Long usedValue) {
		this.usedValue = usedValue;
	}




}

/*
 * Describes a row of jinzuan_privilegefailureuser, pairing a user and privilege type with an error
 * code, message, day and status flag. Besides the stored fields it carries fromdaytime and
 * todaytime, which are annotated as where-conditions on the daytime column. One instance can
 * therefore also serve as a query filter for a time range.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="jinzuan_privilegefailureuser", pkFieldName="seqId", pkFieldAssign=false)
public class PrivilegeFailureUser {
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
	 * 错误说明
	 */
	private String errorMsg;
	
	
	/**
	 * 错误码
	 */
	private Integer errorRtn;
	
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public Integer getErrorRtn() {
		return errorRtn;
	}
	public void setErrorRtn(Integer errorRtn) {
		this.errorRtn = errorRtn;
	}
	/**
	 * 失败时间
	 */
	private String daytime;
	/**
	 * 处理是否成功: true 处理成功 false 处理失败
	 */
	private Boolean status;
	/**
	 * With GE here and LT on todaytime the range is half-open. A row whose daytime equals
	 * fromdaytime matches and one equal to todaytime does not, so consecutive ranges sharing a
	 * bound never count a row twice.
	 */
	@Column(columnName="daytime",isWhereColumn=true,operator=Operator.GE)
	private String fromdaytime;
	@Column(columnName="daytime",isWhereColumn=true,operator=Operator.LT)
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
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	public Boolean getStatus() {
		return status;
	}
	public void setStatus(Boolean status) {
		this.status = status;
	}

}

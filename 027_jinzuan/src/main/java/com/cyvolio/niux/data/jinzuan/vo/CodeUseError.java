/*
 * Maps one row of jinzuan_code_use_error: a user's count of code-entry failures for a daytime,
 * together with the last code that failed. fromDaytime and toDaytime act as where conditions on
 * daytime with GE and LT. An example object with both set therefore selects rows from the lower
 * bound up to, but not including, the upper one.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 验证码使用错误记录
 */
@Table(tableName = "jinzuan_code_use_error", pkFieldName = "seqId", pkFieldAssign = false)
public class CodeUseError
{

	private Long seqId;
	private Long userId;
	
	/**
	 * errorCount is a boxed Integer, so a fresh row holds null rather than 0 until a value is set.
	 */
	private Integer errorCount;
	private String daytime;
	private String lastErrorCode;
	
	/**
	 * The bound is compared with daytime as a string, so it must follow the same format as stored
	 * daytime values.
	 */
	@Column(columnName = "daytime", isWhereColumn = true, operator = Operator.GE)
	private String fromDaytime;
	
	@Column(columnName = "daytime", isWhereColumn = true, operator = Operator.LT)
	private String toDaytime;	

	public String getFromDaytime() {
		return fromDaytime;
	}
	public void setFromDaytime(String fromDaytime) {
		this.fromDaytime = fromDaytime;
	}
	public String getToDaytime() {
		return toDaytime;
	}
	public void setToDaytime(String toDaytime) {
		this.toDaytime = toDaytime;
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
	public Integer getErrorCount() {
		return errorCount;
	}
	public void setErrorCount(Integer errorCount) {
		this.errorCount = errorCount;
	}
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	public String getLastErrorCode() {
		return lastErrorCode;
	}
	public void setLastErrorCode(String lastErrorCode) {
		this.lastErrorCode = lastErrorCode;
	}
	
}

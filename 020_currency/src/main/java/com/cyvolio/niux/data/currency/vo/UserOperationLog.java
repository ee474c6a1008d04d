/*
 * Plain mutable record that the @Table annotation ties to user_operation_log with seqId as its
 * key, holding who changed which field of which table, when, and the value before and after. Every
 * field is a String or a nullable wrapper with bare getters and setters, so nothing here checks
 * presence or format.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 后台修改金额类字段的操作记录
 */
@Table(tableName = "user_operation_log", pkFieldName = "seqId")
public class UserOperationLog {

	private Long seqId;

	private String operateBy;

	/**
	 * Kept as a String, so no date format is enforced by this class.
	 */
	private String operateTime;

	private String tableName;

	private String tableField;

	/**
	 * Old and new values are both Strings, so an amount is stored as text and any parsing or
	 * comparison happens outside this class.
	 */
	private String oldValue;

	private String newValue;

	/**
	 * Nullable Long held next to tableName and tableField; no link to a row is checked here.
	 */
	private Long tableSeqId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getOperateBy() {
		return operateBy;
	}

	public void setOperateBy(String operateBy) {
		this.operateBy = operateBy;
	}

	public String getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableField() {
		return tableField;
	}

	public void setTableField(String tableField) {
		this.tableField = tableField;
	}

	public String getOldValue() {
		return oldValue;
	}

	public void setOldValue(String oldValue) {
		this.oldValue = oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public void setNewValue(String newValue) {
		this.newValue = newValue;
	}

	public Long getTableSeqId() {
		return tableSeqId;
	}

	public void setTableSeqId(Long tableSeqId) {
		this.tableSeqId = tableSeqId;
	}
}

/*
 * Holds one row of the jinzuan_present_type table, with seqId named as its key field. It pairs a
 * presentTypeNo with a presentTypeName and adds a validity flag and input and edit audit fields,
 * all passed through plain accessors.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_present_type",pkFieldAssign=false,pkFieldName="seqId")
public class PresentType {

	private Long seqId;
	/**
	 * presentTypeNo and presentTypeName are separate Strings, and nothing here enforces that
	 * either is unique.
	 */
	private String presentTypeNo;
	private String presentTypeName;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	/**
	 * isValid is a Boolean wrapper, so a row with no value reads back as null. Writing if
	 * (type.getIsValid()) then throws NullPointerException, so test for null first or compare with
	 * Boolean.TRUE.
	 */
	private Boolean isValid;

	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getPresentTypeNo() {
		return presentTypeNo;
	}
	public void setPresentTypeNo(String presentTypeNo) {
		this.presentTypeNo = presentTypeNo;
	}
	public String getPresentTypeName() {
		return presentTypeName;
	}
	public void setPresentTypeName(String presentTypeName) {
		this.presentTypeName = presentTypeName;
	}

	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public Boolean getIsValid() {
		return isValid;
	}
	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}
	
}

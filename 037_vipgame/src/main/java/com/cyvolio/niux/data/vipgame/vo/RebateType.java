/*
 * Holds one row of the rebatetype table, keyed by seqId with a capital I, as named in the
 * annotation. Each row gives a code rtypeNo, a display name, an isValid flag, and input and edit
 * audit fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "rebatetype", pkFieldName = "seqId", pkFieldAssign = false)

public class RebateType {
	private Long seqId;
	private String rtypeNo; 
	private String rtypeName;
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	private Boolean isValid;
	
	/**
	 * Returns null when the flag was never set, which is neither true nor false. A caller that
	 * unboxes it to boolean throws a NullPointerException in that case.
	 */
	public Boolean getIsValid()
	{
		return isValid;
	}
	public void setIsValid(Boolean isValid)
	{
		this.isValid=isValid;
	}
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getRtypeNo() {
		return rtypeNo;
	}
	public void setRtypeNo(String rtypeNo) {
		this.rtypeNo = rtypeNo;
	}
	public String getRtypeName() {
		return rtypeName;
	}
	public void setRtypeName(String rtypeName) {
		this.rtypeName = rtypeName;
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
}

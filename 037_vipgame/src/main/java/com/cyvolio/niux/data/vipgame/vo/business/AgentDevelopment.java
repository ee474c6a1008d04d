/*
 * Holds one row of the agentdevelopment table: a developer's number and name, a remark, and who
 * entered and last edited the row and when. Every member is a plain accessor, so the input and
 * edit fields change only when a caller sets them. Nothing here updates editTime or editBy
 * automatically.
 */
package com.cyvolio.niux.data.vipgame.vo.business;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="agentdevelopment",pkFieldName="seqId",pkFieldAssign=false)
public class AgentDevelopment {
	
	private Long seqId;
	
	private String developNo; //开发商编号
	
	private String developName;//开发商名称
	
	private String remark;//备注
	
	private String inputBy;//录入人
	
	private String inputTime;//录入时间
	
	private String editBy;//编辑人
	
	private String editTime;//编辑时间

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getDevelopNo() {
		return developNo;
	}

	public void setDevelopNo(String developNo) {
		this.developNo = developNo;
	}

	public String getDevelopName() {
		return developName;
	}

	public void setDevelopName(String developName) {
		this.developName = developName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	/**
	 * editTime is text like inputTime. On a newly built object it stays null until set, so a row
	 * that was never edited can read back null here.
	 */
	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	
	

}

/*
 * Maps one row of the trait table, keyed by seqId, holding an identifier, a name and a remark with
 * audit fields. It adds a toString that prints every field.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "trait", pkFieldName = "seqId", pkFieldAssign = false)
public class Trait {
	
	private Long seqId;
	/**
	 * traitId is a String separate from the Long key seqId, so looking a trait up by traitId and
	 * looking it up by seqId are different queries.
	 */
	private String traitId; // 特征id
	private String traitName; // 特征名称 
	private String remark; // 备注
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getTraitId() {
		return traitId;
	}
	public void setTraitId(String traitId) {
		this.traitId = traitId;
	}
	public String getTraitName() {
		return traitName;
	}
	public void setTraitName(String traitName) {
		this.traitName = traitName;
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
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	/**
	 * Builds the text by plain concatenation of all eight fields in declaration order. A null
	 * field prints as null, so a fresh object gives Trait [seqId=null, traitId=null, ...
	 * editTime=null].
	 */
	@Override
	public String toString() {
		return "Trait [seqId=" + seqId + ", traitId=" + traitId
				+ ", traitName=" + traitName + ", remark=" + remark
				+ ", inputBy=" + inputBy + ", inputTime=" + inputTime
				+ ", editBy=" + editBy + ", editTime=" + editTime + "]";
	}
	
}

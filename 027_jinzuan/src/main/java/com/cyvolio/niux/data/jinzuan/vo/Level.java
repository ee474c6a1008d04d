/*
 * Holds one row of the jinzuan_level table, with seqId named as its key field. It pairs a levelNum
 * with its levelNeedValue and adds input and edit audit fields, all passed through plain
 * accessors.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_level",pkFieldAssign=false,pkFieldName="seqId")
public class Level{

	private Long seqId;
	private Integer levelNum;
	/**
	 * This is a Long wrapper, so it may be null. Comparing it with a growth total by unboxing
	 * throws NullPointerException when no value was loaded.
	 */
	private Long levelNeedValue;
    private String inputBy;
    private String inputTime;
    private String editBy;
    private String editTime;
    
	
	public Integer getLevelNum() {
		return levelNum;
	}
	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getLevelNeedValue() {
		return levelNeedValue;
	}
	public void setLevelNeedValue(Long levelNeedValue) {
		this.levelNeedValue = levelNeedValue;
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

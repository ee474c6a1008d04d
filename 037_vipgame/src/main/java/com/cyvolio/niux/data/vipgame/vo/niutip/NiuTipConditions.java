/*
 * Row bean that links one condition id to one tip id with a start and an end value, mapped to the
 * niutipconditions table.
 */
package com.cyvolio.niux.data.vipgame.vo.niutip;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="niutipconditions",pkFieldName="seqId",pkFieldAssign=false)
public class NiuTipConditions {
	
	private Long seqId;        
	private String conditionId;  
	private Long tipId;        
	/**
	 * startValue and endValue are plain Strings; nothing here parses them or checks that start
	 * does not exceed end, so callers comparing numbers must convert them first.
	 */
	private String startValue;   
	private String endValue;     
	
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getConditionId() {
		return conditionId;
	}
	public void setConditionId(String conditionId) {
		this.conditionId = conditionId;
	}
	public Long getTipId() {
		return tipId;
	}
	public void setTipId(Long tipId) {
		this.tipId = tipId;
	}
	public String getStartValue() {
		return startValue;
	}
	public void setStartValue(String startValue) {
		this.startValue = startValue;
	}
	public String getEndValue() {
		return endValue;
	}
	public void setEndValue(String endValue) {
		this.endValue = endValue;
	}
	

}

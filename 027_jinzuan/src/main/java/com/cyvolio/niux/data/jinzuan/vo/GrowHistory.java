/*
 * Holds one row of the jinzuan_growhistory table, with seqId named as its key field: a user, a
 * source id, a growType code, the growValue amount and two time strings. It also carries a pair of
 * filter fields, so one instance can describe a window on the dayTime column. Accessors store and
 * return values unchanged, so any field may be null.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="jinzuan_growhistory",pkFieldAssign=false,pkFieldName="seqId")
public class GrowHistory{

	
	private Long seqId;
	private Long userId;      
	private String sourceId;  
	private Integer growType; 
	private Long growValue;  
	private String recordTime;
    private String dayTime;
    /**
     * fromdaytime and todaytime both point at the dayTime column as where conditions, one with GE
     * and the other with LT, so setting both describes a half-open range that includes the lower
     * bound and excludes the upper one.
     */
    @Column(columnName="dayTime",isWhereColumn=true,operator=Operator.GE)
    private String fromdaytime;

    /**
     * Because this bound is strict, a row whose dayTime equals todaytime is left out. Both bounds
     * are Strings, so they need the same text form as dayTime to line up with it.
     */
    @Column(columnName="dayTime",isWhereColumn=true,operator=Operator.LT)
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

	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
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

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public Integer getGrowType() {
		return growType;
	}

	public void setGrowType(Integer growType) {
		this.growType = growType;
	}

	public Long getGrowValue() {
		return growValue;
	}

	public void setGrowValue(Long growValue) {
		this.growValue = growValue;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	
}

/*
 * Holds one row of the jinzuan_present_privilege table, with seqId named as its key field. For a
 * user and a privilegeType it stores a totalValue and an availableValue, a yearMonth string, a
 * reason and operator, flags and a levelNum. Accessors store and return values unchanged, so the
 * relation between the totals is left to the callers.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_present_privilege",pkFieldAssign=false,pkFieldName="seqId")
public class PresentPrivilege {
	
	private Long seqId;
	private Long userId;
	private Integer privilegeType;
	/**
	 * totalValue and availableValue form a pair, and nothing here stops availableValue from
	 * exceeding totalValue or going below zero.
	 */
	private Long totalValue;
	private Long availableValue;
	/**
	 * yearMonth is free text with no format enforced here.
	 */
	private String yearMonth;
	private String recordTime;
	private String simpleName;
	private String reason;
	private String ext1;	
	/**
	 * flag and isAnnual are Boolean wrappers, unlike the Integer annual codes in GrowRule and
	 * MemberShip. They can be null, and unboxing them in a condition throws NullPointerException.
	 */
	private Boolean flag;
	private String presentOperater;
	private Boolean isAnnual;
	
	/**
	 * levelNum uses the same name and Integer type as Level.levelNum and MemberShip.levelNum.
	 */
	private Integer levelNum;  
	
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
	public Long getTotalValue() {
		return totalValue;
	}
	public void setTotalValue(Long totalValue) {
		this.totalValue = totalValue;
	}
	public Long getAvailableValue() {
		return availableValue;
	}
	public void setAvailableValue(Long availableValue) {
		this.availableValue = availableValue;
	}
	public String getYearMonth() {
		return yearMonth;
	}
	public void setYearMonth(String yearMonth) {
		this.yearMonth = yearMonth;
	}
	public String getRecordTime() {
		return recordTime;
	}
	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}
	public String getSimpleName() {
		return simpleName;
	}
	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
	public Boolean getFlag() {
		return flag;
	}
	public void setFlag(Boolean flag) {
		this.flag = flag;
	}
	public String getPresentOperater() {
		return presentOperater;
	}
	public void setPresentOperater(String presentOperater) {
		this.presentOperater = presentOperater;
	}
	public Boolean getIsAnnual() {
		return isAnnual;
	}
	public void setIsAnnual(Boolean isAnnual) {
		this.isAnnual = isAnnual;
	}
	public Integer getLevelNum() {
		return levelNum;
	}
	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}	

}

/*
 * Holds one row of the jinzuan_membership table, with seqId named as its key field. It carries a
 * user's growthValue and levelNum, Integer status and flag codes, and string times for
 * registration, last fee, expiry, an experience period and a duobao period. Two pairs of annotated
 * fields let one instance also describe query windows, one on registerTime and one on lastFeeTime.
 * All accessors are plain, so nothing keeps the status codes consistent with the dates.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName="jinzuan_membership",pkFieldAssign=false,pkFieldName="seqId")
public class MemberShip {

	private Long seqId;
	private Long userId;               	
	private Long growthValue;      	     
	private Integer levelNum;	        	 
	/**
	 * memberStatus, isAnnualMember, isPay, isYearPay, experienceStatus and duobaoStatus are all
	 * Integer codes, not Booleans. Their meanings are not defined here, and any of them can be
	 * null.
	 */
	private Integer memberStatus;   
	private Integer isAnnualMember;
	private String registerTime;   	
	private String lastFeeTime;      	     
	private String annualMemberExpireDate;    
	private String memberExpireDate;
	
	/**
	 * fromregisterTime (GE) and toregisterTime (LT) both map to the registerTime column as where
	 * conditions. Together they describe a window that includes its start and excludes its end.
	 */
	@Column(columnName="registerTime",isWhereColumn=true,operator=Operator.GE)
	private String fromregisterTime;	
	@Column(columnName="registerTime",isWhereColumn=true,operator=Operator.LT)
	private String toregisterTime;
	
	/**
	 * Despite their names, fromdaytime and todaytime filter on lastFeeTime, not on a day column.
	 * They give a GE lower bound and an LT upper bound on the last fee time.
	 */
	@Column(columnName="lastFeeTime",isWhereColumn=true,operator=Operator.GE)
    private String fromdaytime;
	@Column(columnName="lastFeeTime",isWhereColumn=true,operator=Operator.LT)
    private String todaytime;
	
	private Integer isPay;
	private Integer isYearPay;
	
	/**
	 * The experience fields form a group: a status code, the time of the last experience and the
	 * end date held in experienceDate. The duobao fields below repeat the same three-part pattern.
	 */
	private Integer experienceStatus;
	    private String lastExperienceTime;  
	    private String experienceDate;  //体验期结束时间
	    
	   
	    
	/**
	 * duobaoStatus, lastDuobaoTime and duobaoExpireDate parallel the experience fields above, with
	 * separate status and date values for their own period.
	 */
	private Integer duobaoStatus;

	    private String lastDuobaoTime;  
	    private String duobaoExpireDate;
	

	public Integer getDuobaoStatus() {
		return duobaoStatus;
	}
	public void setDuobaoStatus(Integer duobaoStatus) {
		this.duobaoStatus = duobaoStatus;
	}
	public String getLastDuobaoTime() {
		return lastDuobaoTime;
	}
	public void setLastDuobaoTime(String lastDuobaoTime) {
		this.lastDuobaoTime = lastDuobaoTime;
	}
	public String getDuobaoExpireDate() {
		return duobaoExpireDate;
	}
	public void setDuobaoExpireDate(String duobaoExpireDate) {
		this.duobaoExpireDate = duobaoExpireDate;
	}
	public Integer getExperienceStatus() {
		return experienceStatus;
	}
	public void setExperienceStatus(Integer experienceStatus) {
		this.experienceStatus = experienceStatus;
	}
	public String getLastExperienceTime() {
		return lastExperienceTime;
	}
	public void setLastExperienceTime(String lastExperienceTime) {
		this.lastExperienceTime = lastExperienceTime;
	}
	public String getExperienceDate() {
		return experienceDate;
	}
	public void setExperienceDate(String experienceDate) {
		this.experienceDate = experienceDate;
	}
	public Integer getIsYearPay() {
		return isYearPay;
	}
	public void setIsYearPay(Integer isYearPay) {
		this.isYearPay = isYearPay;
	}
	public Integer getIsPay() {
		return isPay;
	}
	public void setIsPay(Integer isPay) {
		this.isPay = isPay;
	}
	public String getFromregisterTime() {
		return fromregisterTime;
	}
	public void setFromregisterTime(String fromregisterTime) {
		this.fromregisterTime = fromregisterTime;
	}
	public String getToregisterTime() {
		return toregisterTime;
	}
	public void setToregisterTime(String toregisterTime) {
		this.toregisterTime = toregisterTime;
	}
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
	public Long getGrowthValue() {
		return growthValue;
	}
	public void setGrowthValue(Long growthValue) {
		this.growthValue = growthValue;
	}
	public Integer getLevelNum() {
		return levelNum;
	}
	public void setLevelNum(Integer levelNum) {
		this.levelNum = levelNum;
	}
	public Integer getMemberStatus() {
		return memberStatus;
	}
	public void setMemberStatus(Integer memberStatus) {
		this.memberStatus = memberStatus;
	}
	public Integer getIsAnnualMember() {
		return isAnnualMember;
	}
	public void setIsAnnualMember(Integer isAnnualMember) {
		this.isAnnualMember = isAnnualMember;
	}
	public String getRegisterTime() {
		return registerTime;
	}
	public void setRegisterTime(String registerTime) {
		this.registerTime = registerTime;
	}
	
	public String getLastFeeTime() {
		return lastFeeTime;
	}
	public void setLastFeeTime(String lastFeeTime) {
		this.lastFeeTime = lastFeeTime;
	}
	public String getAnnualMemberExpireDate() {
		return annualMemberExpireDate;
	}
	public void setAnnualMemberExpireDate(String annualMemberExpireDate) {
		this.annualMemberExpireDate = annualMemberExpireDate;
	}
	public String getMemberExpireDate() {
		return memberExpireDate;
	}
	public void setMemberExpireDate(String memberExpireDate) {
		this.memberExpireDate = memberExpireDate;
	}
	
}

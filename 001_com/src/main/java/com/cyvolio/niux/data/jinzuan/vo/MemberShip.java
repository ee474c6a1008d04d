/*
 * Maps one row of the jinzuan_membership table as a mutable bean: the stored membership columns
 * plus four extra fields that only describe time-range filters. Real columns such as registerTime
 * and lastFeeTime hold values, while the from/to fields are annotated as where conditions on those
 * same columns, so one instance can serve as both record and query template. Accessors do no
 * checks, and every field is null until set.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "jinzuan_membership", pkFieldName = "seqId", pkFieldAssign = false)
public class MemberShip {
	private Long seqId;// INT NOT NULL AUTO_INCREMENT COMMENT '序列号',
	private Long userId;// BIGINT COMMENT '用户ID',
	private Long growthValue;// BIGINT COMMENT '成长值',
	/**
	 * The 1 to 5 level range and the 0/1 flags below are only documented, not enforced; the boxed
	 * types also allow null, which reads as unset rather than as the column default.
	 */
	private Integer levelNum;// INT(11) DEFAULT '1' COMMENT '等级 1-5',
	private Integer memberStatus;// TINYINT DEFAULT '0' COMMENT '会员状态：0失效，1生效',
	private Integer isAnnualMember;// TINYINT DEFAULT '0' COMMENT '是否是年费会员 1年费，0非年费',
	/**
	 * DATETIME columns are carried as strings, so date formatting and comparison happen outside
	 * this class.
	 */
	private String registerTime;// DATETIME COMMENT '注册时间',
	private String lastFeeTime;// DATETIME COMMENT '最近一次缴费时间',
	private String annualMemberExpireDate;// DATETIME COMMENT '年费会员失效时间',
	private String memberExpireDate;// DATETIME COMMENT '金钻会员失效时间',
	
	/**
	 * Lower bound of a registerTime filter, declared with the GE operator; paired with
	 * toregisterTime's LT this gives a half-open window, e.g. from a month's first day to the next
	 * month's first day covers exactly that month with no overlap at the edge.
	 */
	@Column(columnName = "registerTime", isWhereColumn = true, operator = Operator.GE)
	private String fromregisterTime;// DATETIME COMMENT '注册时间',
	
	@Column(columnName = "registerTime", isWhereColumn = true, operator = Operator.LT)
	private String toregisterTime;// DATETIME COMMENT '注册时间',
	

	/**
	 * Same half-open pattern on lastFeeTime: GE here and LT on todaytime.
	 */
	@Column(columnName = "lastFeeTime", isWhereColumn = true, operator = Operator.GE)
	private String fromdaytime;// DATETIME COMMENT '最近一次缴费时间',

	@Column(columnName = "lastFeeTime", isWhereColumn = true, operator = Operator.LT)
	private String todaytime;// DATETIME COMMENT '最近一次缴费时间',

	private Integer isPay;// TINYINT DEFAULT '0' COMMENT '是否付费用户 1付费，0非付费',
	private Integer isYearPay;// TINYINT DEFAULT '0' COMMENT '是否年费用户 1年费用户，0非年费用户',
	/**
	 * Experience status and times follow the same plain storage as the other fields; their value
	 * codes are not defined in this class.
	 */
	private Integer experienceStatus;
	private String lastExperienceTime;
	private String experienceDate;
	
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

	
	/**
	 * Setting only one side of a from/to pair leaves the other null; how a null bound is treated
	 * depends on the mapping layer, not on this class.
	 */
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

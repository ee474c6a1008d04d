/*
 * Holds one row of the jinzuan_growrule table, with seqId named as its key field. For a growType
 * and actNo it groups Long reward amounts and limits, an annual flag and a month range, plus
 * fields recording who entered and edited the row and when. Every accessor is a plain get or set
 * with no checks or defaults, so a missing setting reads back as null. Unboxing such a Long or
 * Integer in arithmetic or a comparison throws NullPointerException, so callers must test for null
 * first.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_growrule",pkFieldAssign=false,pkFieldName="seqId")
public class GrowRule {

	private Long seqId;                         
	private Integer growType;                 
	private String actNo;                    
	/**
	 * isannual is an Integer, not a Boolean, so callers compare it with numeric codes.
	 * MemberShip.isAnnualMember follows the same pattern.
	 */
	private Integer isannual;
	private Long everyDayMemberReward;       
	/**
	 * minMonthNum and maxMonthNum form a pair, and nothing here ensures that the first is not
	 * greater than the second.
	 */
	private Integer minMonthNum;            
	private Integer maxMonthNum;   
	private Long firstRegisterReward;      
	private Long feeLimit;                 
	private Long perDayFirstPayReward;     
	/**
	 * These two field names begin with a capital letter, unlike the other fields, but their
	 * getters and setters still follow the usual getX and setX names.
	 */
	private Long DayPayEveryTimeReward;     
	private Long PayRewardPointLimit;         
	private Long signInReward;                   
	private String inputBy;
	private String inputTime;
	private String editBy;
	private String editTime;

	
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
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Integer getGrowType() {
		return growType;
	}
	public void setGrowType(Integer growType) {
		this.growType = growType;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public Integer getIsannual() {
		return isannual;
	}
	public void setIsannual(Integer isannual) {
		this.isannual = isannual;
	}
	public Long getEveryDayMemberReward() {
		return everyDayMemberReward;
	}
	public void setEveryDayMemberReward(Long everyDayMemberReward) {
		this.everyDayMemberReward = everyDayMemberReward;
	}
	public Integer getMinMonthNum() {
		return minMonthNum;
	}
	public void setMinMonthNum(Integer minMonthNum) {
		this.minMonthNum = minMonthNum;
	}
	public Integer getMaxMonthNum() {
		return maxMonthNum;
	}
	public void setMaxMonthNum(Integer maxMonthNum) {
		this.maxMonthNum = maxMonthNum;
	}
	public Long getFirstRegisterReward() {
		return firstRegisterReward;
	}
	public void setFirstRegisterReward(Long firstRegisterReward) {
		this.firstRegisterReward = firstRegisterReward;
	}
	public Long getFeeLimit() {
		return feeLimit;
	}
	public void setFeeLimit(Long feeLimit) {
		this.feeLimit = feeLimit;
	}
	public Long getPerDayFirstPayReward() {
		return perDayFirstPayReward;
	}
	public void setPerDayFirstPayReward(Long perDayFirstPayReward) {
		this.perDayFirstPayReward = perDayFirstPayReward;
	}
	public Long getDayPayEveryTimeReward() {
		return DayPayEveryTimeReward;
	}
	public void setDayPayEveryTimeReward(Long dayPayEveryTimeReward) {
		// The parameter differs from the field only in the case of its first letter, so this bare
		// assignment writes the field without needing this.
		DayPayEveryTimeReward = dayPayEveryTimeReward;
	}
	public Long getPayRewardPointLimit() {
		return PayRewardPointLimit;
	}
	public void setPayRewardPointLimit(Long payRewardPointLimit) {
		// The same case difference lets this assignment reach the PayRewardPointLimit field
		// directly.
		PayRewardPointLimit = payRewardPointLimit;
	}
	public Long getSignInReward() {
		return signInReward;
	}
	public void setSignInReward(Long signInReward) {
		this.signInReward = signInReward;
	}

}

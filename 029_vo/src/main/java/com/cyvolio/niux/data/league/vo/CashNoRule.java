/*
 * Holds one row of the cashnorule table as a plain bean: each field has a matching getter and
 * setter and nothing else. The bean does no validation, so limits and consistency between fields,
 * such as curNum against maxNum, are left to whatever code fills or reads it.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * The table annotation names ruleId as the key field and sets pkFieldAssign to false, unlike the
 * league statistic beans beside it, which all set it true.
 */
@Table(tableName="cashnorule",pkFieldName="ruleId",pkFieldAssign=false)
public class CashNoRule {
	/**
	 * Every field is a wrapper type, so a field never set stays null rather than zero, and
	 * unboxing it into a primitive throws NullPointerException.
	 */
	private Long ruleId;
	private Integer cashNoLength;
	private Integer minDigitNum;
	private Integer minLetterNum;
	private Integer verificationCodeLength;
	/**
	 * maxNum and curNum are Long while stepNum is Integer; the bean never compares or advances
	 * them itself.
	 */
	private Long maxNum;
	private Long curNum;
	private Integer stepNum;
	private String simpleDesc;
	public Long getRuleId() {
		return ruleId;
	}
	public void setRuleId(Long ruleId) {
		this.ruleId = ruleId;
	}
	public Integer getCashNoLength() {
		return cashNoLength;
	}
	public void setCashNoLength(Integer cashNoLength) {
		this.cashNoLength = cashNoLength;
	}
	public Integer getMinDigitNum() {
		return minDigitNum;
	}
	public void setMinDigitNum(Integer minDigitNum) {
		this.minDigitNum = minDigitNum;
	}
	public Integer getMinLetterNum() {
		return minLetterNum;
	}
	public void setMinLetterNum(Integer minLetterNum) {
		this.minLetterNum = minLetterNum;
	}
	public Integer getVerificationCodeLength() {
		return verificationCodeLength;
	}
	public void setVerificationCodeLength(Integer verificationCodeLength) {
		this.verificationCodeLength = verificationCodeLength;
	}
	public Long getMaxNum() {
		return maxNum;
	}
	public void setMaxNum(Long maxNum) {
		this.maxNum = maxNum;
	}
	public Long getCurNum() {
		return curNum;
	}
	public void setCurNum(Long curNum) {
		this.curNum = curNum;
	}
	public Integer getStepNum() {
		return stepNum;
	}
	public void setStepNum(Integer stepNum) {
		this.stepNum = stepNum;
	}
	public String getSimpleDesc() {
		return simpleDesc;
	}
	public void setSimpleDesc(String simpleDesc) {
		this.simpleDesc = simpleDesc;
	}
	
}

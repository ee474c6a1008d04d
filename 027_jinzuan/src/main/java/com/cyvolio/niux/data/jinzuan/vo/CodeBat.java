/*
 * Maps one row of jinzuan_code_bat, a batch of codes: how many there are, how long each code is,
 * the product, expiry settings, payment and interface flags, and the review outcome. Every field
 * is boxed or a String, so any of them can be null when unset.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 验证码批
 */
@Table(tableName = "jinzuan_code_bat", pkFieldName = "seqId", pkFieldAssign = false)
public class CodeBat {

	private Long seqId;
	/**
	 * batId is separate from the key seqId. CodeCode rows also carry a batId field, through which
	 * a code can be matched to its batch.
	 */
	private Long batId;
	private Long amount;
	private Integer codeLength;
	private String customerProductId;
	/**
	 * expireDay, batExpireDay and days are independent fields. The class ties no rule between
	 * them, so code that fills a batch must keep them consistent itself.
	 */
	private String expireDay;
	/**
	 * isPay and isInterface are Boolean objects, so each has three states: true, false and null.
	 */
	private Boolean isPay;
	private String reason;
	private String inputTime;
	private String inputBy;
	private String ext1;
	private Boolean isInterface;
	private String batExpireDay;
	private Integer days;
	private Integer checkStatus;	//批次状态：0未审核 1审核经过 2审核失败
	private String checkTime;		//审核时间
	private String failureReason;	//失败原因
	public String getCustomerProductId() {
		return customerProductId;
	}
	public void setCustomerProductId(String customerProductId) {
		this.customerProductId = customerProductId;
	}
	public Boolean getIsInterface() {
		return isInterface;
	}
	public void setIsInterface(Boolean isInterface) {
		this.isInterface = isInterface;
	}
	public String getBatExpireDay() {
		return batExpireDay;
	}
	public void setBatExpireDay(String batExpireDay) {
		this.batExpireDay = batExpireDay;
	}
	public Integer getDays() {
		return days;
	}
	public void setDays(Integer days) {
		this.days = days;
	}
	public Integer getCheckStatus() {
		return checkStatus;
	}
	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}
	public String getCheckTime() {
		return checkTime;
	}
	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}
	public String getFailureReason() {
		return failureReason;
	}
	public void setFailureReason(String failureReason) {
		this.failureReason = failureReason;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getBatId() {
		return batId;
	}
	public void setBatId(Long batId) {
		this.batId = batId;
	}
	public Long getAmount() {
		return amount;
	}
	public void setAmount(Long amount) {
		this.amount = amount;
	}
	public Integer getCodeLength() {
		return codeLength;
	}
	public void setCodeLength(Integer codeLength) {
		this.codeLength = codeLength;
	}
	public String getExpireDay() {
		return expireDay;
	}
	public void setExpireDay(String expireDay) {
		this.expireDay = expireDay;
	}
	/**
	 * These accessors are named getIsPay and setIsPay, so bean tools see a property called isPay.
	 * Renaming them would change that property name.
	 */
	public Boolean getIsPay() {
		return isPay;
	}
	public void setIsPay(Boolean isPay) {
		this.isPay = isPay;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getExt1() {
		return ext1;
	}
	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}
}

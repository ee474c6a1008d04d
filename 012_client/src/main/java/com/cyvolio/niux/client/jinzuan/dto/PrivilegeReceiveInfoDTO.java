/*
 * Records one privilege receipt for one user as a plain bean. It holds the identifiers, the total
 * and available amounts, the month and time as strings, and a short name and validity flag. These
 * last two mirror the fields of the same names in PrivilegeDTO. All fields start null, and nothing
 * here checks values or keeps the available amount within the total.
 */
package com.cyvolio.niux.client.jinzuan.dto;

public class PrivilegeReceiveInfoDTO{

	/**
	 * 领取流水号
	 */
	private Long seqId;
	/**
	 * 用户ID
	 */
	private Long userId;
	/**
	 * 特权类别
	 */
	private Integer privilegeType;
	/**
	 * 礼包总值
	 */
	private Long totalValue;
	/**
	 * 可领取值
	 */
	private Long availableValue;
	/**
	 * 年月，格式为：201602
	 */
	private String yearMonth;
	/**
	 * 领取日期
	 */
	private String recordTime;
	
	/**
	 * Same name and type as PrivilegeDTO's simpleName, so values can be copied across directly.
	 */
	private String simpleName;

	/**
	 * A Boolean wrapper, so it can be null, and unboxing it then throws. With getter getIsvalid,
	 * the bean property name is "isvalid".
	 */
	private Boolean isvalid;
	
	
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
	/**
	 * No check keeps this amount at or below the total value.
	 */
	public Long getAvailableValue() {
		return availableValue;
	}
	public void setAvailableValue(Long availableValue) {
		this.availableValue = availableValue;
	}
	/**
	 * Kept as a plain string; the format noted on the field is not enforced.
	 */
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
	public Boolean getIsvalid() {
		return isvalid;
	}
	public void setIsvalid(Boolean isvalid) {
		this.isvalid = isvalid;
	}
	
	
}

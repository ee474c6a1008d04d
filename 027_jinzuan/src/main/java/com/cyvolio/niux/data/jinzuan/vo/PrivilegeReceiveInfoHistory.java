/*
 * Has the same nine fields as PrivilegeReceiveInfo but maps to the separate
 * jinzuan_privilegereceiveinfohistory table, so the same values can be kept in either table.
 * Unlike PrivilegeReceiveInfo it does not override toString, so printing one gives only the class
 * name and hash code from Object.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_privilegereceiveinfohistory", pkFieldName="seqId", pkFieldAssign=false)
public class PrivilegeReceiveInfoHistory {
	/**
	 * 流水id
	 */
	private Long seqId;
	/**
	 * 用户id
	 */
	private Long userId;
	/**
	 * 特权类型
	 */
	private Integer privilegeType;
	/**
	 * 总领取收益量
	 */
	private Long totalValue;
	/**
	 * 可领取收益量
	 */
	private Long availableValue;
	/**
	 * 所属年月 yyyymm
	 */
	private String yearMonth;
	/**
	 * 增加记录时间
	 */
	private String recordTime;
	/**
	 * 简版名称
	 */
	private String simpleName;
	/**
	 * 是否有效
	 */
	private Boolean isvalid;
	
	
	
	/**
	 * Returns the Boolean as stored, null included, so a test like if (getIsvalid()) throws
	 * NullPointerException on an unset value.
	 */
	public Boolean getIsvalid() {
		return isvalid;
	}
	public void setIsvalid(Boolean isvalid) {
		this.isvalid = isvalid;
	}
	public String getSimpleName() {
		return simpleName;
	}
	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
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
	public Integer getPrivilegeType() {
		return privilegeType;
	}
	public void setPrivilegeType(Integer privilegeType) {
		this.privilegeType = privilegeType;
	}
	/**
	 * totalValue and availableValue are independent boxed Longs, and neither setter reads the
	 * other, so any relation between them is kept only by callers.
	 */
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

}

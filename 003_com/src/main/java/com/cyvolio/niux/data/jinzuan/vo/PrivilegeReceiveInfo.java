/*
 * Holds one row of jinzuan_privilegereceiveinfo for the DAO layer, which takes the table name and
 * the seqId key from @Table. Each row pairs a user and a privilege code with total and available
 * counts for a yearMonth period.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 领取特权
 * 
 */
@Table(tableName = "jinzuan_privilegereceiveinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class PrivilegeReceiveInfo {
	private Long seqId;   
	private Long userId;   
	/**
	 * A plain Integer rather than the PrivilegeType enum, so any code can be stored here;
	 * PrivilegeType.getValue() gives the codes 1 to 7.
	 */
	private Integer privilegeType;   
	private Long totalValue;   
	/**
	 * Paired with totalValue; nothing in this class keeps it at or below the total, or at zero or
	 * above.
	 */
	private Long availableValue;//可用次数   
	/**
	 * A free-form String; this class enforces no format on it.
	 */
	private String yearMonth;   
	private String recordTime;
	private String simpleName;
	/**
	 * A Boolean wrapper, so null is possible as a separate state from false.
	 */
	private Boolean isvalid;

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

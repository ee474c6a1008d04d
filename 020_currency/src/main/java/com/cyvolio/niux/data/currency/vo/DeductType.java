/*
 * Holds one deduct_type row: a deduct type number and a validity flag, with seqId as the key
 * field.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 扣除类型
 */
@Table(tableName = "deduct_type", pkFieldName = "seqId")
public class DeductType {

	private Long seqId;

	private String deductTypeNo;

	/**
	 * Boxed Boolean, so it has three states: true, false, or null when never set.
	 */
	private Boolean isValid;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getDeductTypeNo() {
		return deductTypeNo;
	}

	public void setDeductTypeNo(String deductTypeNo) {
		this.deductTypeNo = deductTypeNo;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}
}

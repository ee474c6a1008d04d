/*
 * Holds one present_type row: a present type number and its validity flag, keyed by seqId.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 赠送类型
 */
@Table(tableName = "present_type", pkFieldName = "seqId")
public class PresentType {

	private Long seqId;

	private String presentTypeNo;

	/**
	 * Spelled isvalid, unlike isValid in DeductType, which gives the accessors getIsvalid and
	 * setIsvalid; callers must use that exact spelling.
	 */
	private Boolean isvalid;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getPresentTypeNo() {
		return presentTypeNo;
	}

	public void setPresentTypeNo(String presentTypeNo) {
		this.presentTypeNo = presentTypeNo;
	}

	public Boolean getIsvalid() {
		return isvalid;
	}

	public void setIsvalid(Boolean isvalid) {
		this.isvalid = isvalid;
	}
}

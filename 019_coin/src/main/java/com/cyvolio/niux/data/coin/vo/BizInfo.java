/*
 * Table-mapped record for a business party, holding only a database id (seqId, the primary key)
 * and the business number bizNo.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 接入欢乐券的业务方，按业务号 bizNo 查找
 */
@Table(tableName = "bizinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class BizInfo {
	private Long seqId;
	private String bizNo;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}
}

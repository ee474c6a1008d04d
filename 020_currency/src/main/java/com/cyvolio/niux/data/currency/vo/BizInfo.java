/*
 * Pairs a business number with its key in one biz_info row, keyed by seqId; the class does no
 * checking, so a null or empty key is stored exactly as given.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 接入的业务：业务号与回调签名密钥
 */
@Table(tableName = "biz_info", pkFieldName = "seqId")
public class BizInfo {

	private Long seqId;

	private String bizNo;

	private String bizKey;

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

	public String getBizKey() {
		return bizKey;
	}

	public void setBizKey(String bizKey) {
		this.bizKey = bizKey;
	}
}

/*
 * Row mapping for the bizinfo table, keyed by seqId per its @Table settings; each getter returns
 * what its setter stored, and bizPwd is held as a plain field with no checks.
 */
package com.cyvolio.niux.data.bonus.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 接入积分的业务方，按业务号 bizNo 查找
 */
@Table(tableName = "bizinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class BizInfo {

	private Long seqId;

	private String bizNo;

	/**
	 * 业务方的签名密钥，请求签名为 md5(参数串 + bizPwd)
	 */
	private String bizPwd;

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

	public String getBizPwd() {
		return bizPwd;
	}

	public void setBizPwd(String bizPwd) {
		this.bizPwd = bizPwd;
	}
}

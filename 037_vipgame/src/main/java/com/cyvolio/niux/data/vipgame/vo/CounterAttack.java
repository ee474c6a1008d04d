/*
 * Maps one table row holding seqid, a count, a success flag and a uid to a mutable bean.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "counterattack" table, keyed by seqid.
 */
@Table(tableName = "counterattack", pkFieldName = "seqid", pkFieldAssign = false)
public class CounterAttack {

	/**
	 * Spelled seqid in lower case, and pkFieldName matches that spelling rather than seqId.
	 */
	private Long seqid;
	private Integer count;
	/**
	 * The getter is getIsSuccess, so the JavaBeans property name is isSuccess, not success.
	 */
	private Boolean isSuccess;
	private String uid;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Boolean getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(Boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}

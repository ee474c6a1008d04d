/*
 * Pairs the seqid key with a String userId and nothing else; both stay null until set, and this
 * class does not enforce that userId is unique.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "userinfoexpand" table, keyed by seqid.
 */
@Table(tableName = "userinfoexpand", pkFieldName = "seqid", pkFieldAssign = false)
public class UserInfoExpand {

	private Long seqid;
	private String userId;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}

/*
 * Holds one feedback entry beside the seqId key: a userid, its content and an input time.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "userfeedback" table, keyed by seqId.
 */
@Table(tableName = "userfeedback", pkFieldName = "seqId", pkFieldAssign = false)
public class UserFeedback {

	private Long seqId;
	/**
	 * Spelled userid and inputtime in lower case, unlike userId and inputTime elsewhere; the
	 * accessor names follow these spellings.
	 */
	private String userid;
	private String content;
	private String inputtime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}
}

/*
 * Holds one message row with a uid, a title, an input time and an Integer status, and has no
 * behaviour.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "message" table, keyed by seqid.
 */
@Table(tableName = "message", pkFieldName = "seqid", pkFieldAssign = false)
public class Message {

	private Long seqid;
	/**
	 * Integer status, unlike the String status of Games; its codes are not defined here, and an
	 * unset value is null.
	 */
	private Integer status;
	private String uid;
	private String title;
	/**
	 * inputTime is kept as a String with no format check.
	 */
	private String inputTime;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
}

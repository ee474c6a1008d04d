/*
 * Holds one row of the myexchange table as a plain bean keyed by seqId, recording a username,
 * giftno and actno with an exchangetime string and a status flag.
 */
package com.cyvolio.niux.data.vipgame.vo.moyu;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "myexchange" table, keyed by seqId.
 */
@Table(tableName = "myexchange", pkFieldName = "seqId", pkFieldAssign = false)
public class MoyuExchange {

	private Long seqId;
	/**
	 * Boolean wrapper, so null is possible, and unboxing a null status in a condition throws
	 * NullPointerException.
	 */
	private Boolean status;
	private String username;
	private String giftno;
	private String actno;
	/**
	 * Kept as a String with no format check.
	 */
	private String exchangetime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean status) {
		this.status = status;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getGiftno() {
		return giftno;
	}

	public void setGiftno(String giftno) {
		this.giftno = giftno;
	}

	public String getActno() {
		return actno;
	}

	public void setActno(String actno) {
		this.actno = actno;
	}

	public String getExchangetime() {
		return exchangetime;
	}

	public void setExchangetime(String exchangetime) {
		this.exchangetime = exchangetime;
	}
}

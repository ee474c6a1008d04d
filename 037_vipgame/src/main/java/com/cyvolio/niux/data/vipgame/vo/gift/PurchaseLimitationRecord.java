/*
 * Holds one row of the purchaselimitationrecord table as a plain bean: a user, a date string and a
 * linkId, keyed by seqId.
 */
package com.cyvolio.niux.data.vipgame.vo.gift;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "purchaselimitationrecord" table, keyed by seqId.
 */
@Table(tableName = "purchaselimitationrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class PurchaseLimitationRecord {

	private Long seqId;
	/**
	 * Integer here, while other beans in this package hold userId as a String, so callers convert
	 * between them.
	 */
	private Integer userId;
	private String date;
	private Integer linkId;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public Integer getLinkId() {
		return linkId;
	}

	public void setLinkId(Integer linkId) {
		this.linkId = linkId;
	}
}

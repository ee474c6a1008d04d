/*
 * Holds one onesign_daycount row pairing a sign date with a sign count.
 */
package com.cyvolio.niux.data.vipgame.vo.onesign;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "onesign_daycount" table, keyed by seqId.
 */
@Table(tableName = "onesign_daycount", pkFieldName = "seqId", pkFieldAssign = false)
public class OneSignDaycount {

	private Long seqId;
	/**
	 * Date kept as text; lookups by day match only when callers write the same format.
	 */
	private String signDate;
	/**
	 * Boxed, so null means unset rather than zero.
	 */
	private Integer signCount;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public Integer getSignCount() {
		return signCount;
	}

	public void setSignCount(Integer signCount) {
		this.signCount = signCount;
	}
}

/*
 * Holds one onesign_log row recording a uid, a sign date and an integer sign type.
 */
package com.cyvolio.niux.data.vipgame.vo.onesign;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "onesign_log" table, keyed by seqId.
 */
@Table(tableName = "onesign_log", pkFieldName = "seqId", pkFieldAssign = false)
public class OneSignLog {

	private Long seqId;
	/**
	 * uid is a String here, while PersonInfo keys users by a Long uid.
	 */
	private String uid;
	private String signDate;
	/**
	 * Integer code; its allowed values are not defined in this class.
	 */
	private Integer signType;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getSignDate() {
		return signDate;
	}

	public void setSignDate(String signDate) {
		this.signDate = signDate;
	}

	public Integer getSignType() {
		return signType;
	}

	public void setSignType(Integer signType) {
		this.signType = signType;
	}
}

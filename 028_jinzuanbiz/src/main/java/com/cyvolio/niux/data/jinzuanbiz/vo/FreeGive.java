/*
 * Row object for the jinzuan_freegive table that records, per user, whether the give has happened.
 */
package com.cyvolio.niux.data.jinzuanbiz.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * The annotation names seqId as the table's primary key field.
 */
@Table(tableName="jinzuan_freegive",pkFieldName="seqId",pkFieldAssign=false)
public class FreeGive {
	
	
	/**
	 * Boxed Integer, so it can stay null on a new object.
	 */
	private Integer seqId;
	/**
	 * 用户Id
	 */
	private Long userId;
	/**
	 * 是否已经领取过钻石
	 */
	private boolean giveStatus;
	public Integer getSeqId() {
		return seqId;
	}
	public void setSeqId(Integer seqId) {
		this.seqId = seqId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	/**
	 * Primitive boolean, so a new object reads false until set.
	 */
	public boolean isGiveStatus() {
		return giveStatus;
	}
	public void setGiveStatus(boolean giveStatus) {
		this.giveStatus = giveStatus;
	}
}

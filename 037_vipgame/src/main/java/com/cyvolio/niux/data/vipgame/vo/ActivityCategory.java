/*
 * Maps a row of the activity_category table, pairing a seqId with an actNo and an is_bonusshop
 * Integer that, as a wrapper, may be null as well as holding a number.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "activity_category", pkFieldName = "seqid", pkFieldAssign = false)
public class ActivityCategory {

	// Fields    

	 private Long seqId;
	private String actNo;
	private Integer is_bonusshop;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public Integer getIs_bonusshop() {
		return is_bonusshop;
	}

	public void setIs_bonusshop(Integer is_bonusshop) {
		this.is_bonusshop = is_bonusshop;
	}
	
}

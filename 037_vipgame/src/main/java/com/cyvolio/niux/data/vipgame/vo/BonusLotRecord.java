/*
 * Bean for the bonuslotrecord table, keyed by seqId, recording for each orderNo and userId a
 * bonusNum, a bonusLotDate, and whether and when it was given out. isGiveOut and giveOutTime are
 * set independently and nothing here keeps them consistent, so a record can be flagged true while
 * giveOutTime is still null.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "bonuslotrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class BonusLotRecord {
	private Long seqId;
	private String orderNo;
	private String userId;
	private Integer bonusNum;
	private String bonusLotDate;
	private String giveOutTime;
	/**
	 * isGiveOut is a Boolean wrapper, so null, false and true are three distinct states.
	 */
	private Boolean isGiveOut;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getBonusNum() {
		return bonusNum;
	}

	public void setBonusNum(Integer bonusNum) {
		this.bonusNum = bonusNum;
	}

	public String getBonusLotDate() {
		return bonusLotDate;
	}

	public void setBonusLotDate(String bonusLotDate) {
		this.bonusLotDate = bonusLotDate;
	}

	public String getGiveOutTime() {
		return giveOutTime;
	}

	public void setGiveOutTime(String giveOutTime) {
		this.giveOutTime = giveOutTime;
	}

	public Boolean getIsGiveOut() {
		return isGiveOut;
	}

	public void setIsGiveOut(Boolean isGiveOut) {
		this.isGiveOut = isGiveOut;
	}

}

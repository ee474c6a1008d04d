/*
 * Bean for one running total per user, activity and bonus type, mapped by the Table annotation to
 * giftbonustotal with seqId as its key.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *    新礼包系统 用户每个活动、每种类型的消费或返点总计
 */
@Table(tableName = "giftbonustotal", pkFieldName = "seqId", pkFieldAssign = false)
public class GiftBonusTotal {
	private Long seqId;
	private Long userId;
	private String actNo;
	private String bonusType;
	/**
	 * bonusTotal holds the accumulated amount as an Integer.
	 */
	private Integer bonusTotal;
	/**
	 * editTime is a plain string, so its format is whatever the writer stores.
	 */
	private String editTime;
	/**
	 * status carries no rule in this class; it is only stored and returned.
	 */
	private Integer status;

	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getUserId() {
		return userId;
	}
	public void setUserId(Long userId) {
		this.userId = userId;
	}
	public String getActNo() {
		return actNo;
	}
	public void setActNo(String actNo) {
		this.actNo = actNo;
	}
	public String getBonusType() {
		return bonusType;
	}
	public void setBonusType(String bonusType) {
		this.bonusType = bonusType;
	}
	public Integer getBonusTotal() {
		return bonusTotal;
	}
	public void setBonusTotal(Integer bonusTotal) {
		this.bonusTotal = bonusTotal;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
}

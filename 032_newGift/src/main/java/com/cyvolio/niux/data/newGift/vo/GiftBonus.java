/*
 * Bean for one consumption or rebate record, mapped by the Table annotation to giftbonus with
 * seqId as its key.
 */
package com.cyvolio.niux.data.newGift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 *    新礼包系统 消费或返点记录
 */
@Table(tableName = "giftbonus", pkFieldName = "seqId", pkFieldAssign = false)
public class GiftBonus {
	private Long seqId;
	/**
	 * userId, actNo and bonusType together name the per-user, per-activity, per-type total that
	 * this record belongs to.
	 */
	private Long userId;
	//活动ID
	private String actNo;
	//消费或返点
	private String bonusType;
	/**
	 * bonus is the amount of this single record, held as an Integer.
	 */
	private Integer bonus;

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
	public Integer getBonus() {
		return bonus;
	}
	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}
}

/*
 * Maps one row of jinzuan_buqian: a user's sign-in for a day, how it was made, and the bonus and
 * grow values stored with it.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 补签表
 */
@Table(tableName = "jinzuan_buqian", pkFieldName = "seqId", pkFieldAssign = false)
public class BuQian {

	private Long seqId;

	private Long userId;
	
	private Integer signWay; // 签到方式,0正常签到，1补签
	
	/**
	 * dayTime and signTime are plain strings with no format enforced here. Any comparison between
	 * them only works if callers write one consistent format.
	 */
	private String  dayTime;
	
	private String signTime;
	
	/**
	 * bonus and growValue are boxed Integers, so either can be null when a row leaves them unset.
	 */
	private Integer bonus;
	
	private Integer growValue;
	

	
	public String getDayTime() {
		return dayTime;
	}

	public void setDayTime(String dayTime) {
		this.dayTime = dayTime;
	}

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

	public Integer getSignWay() {
		return signWay;
	}

	public void setSignWay(Integer signWay) {
		this.signWay = signWay;
	}

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public Integer getBonus() {
		return bonus;
	}

	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}

	public Integer getGrowValue() {
		return growValue;
	}

	public void setGrowValue(Integer growValue) {
		this.growValue = growValue;
	}



	
}

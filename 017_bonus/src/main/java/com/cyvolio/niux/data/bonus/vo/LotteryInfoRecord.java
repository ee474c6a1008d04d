/*
 * Entity for table lotteryinforecord. It has the same bonus, rate and outcome fields as
 * LotteryInfo plus editBy and editTime, but no inputBy or inputTime. A row therefore carries
 * lottery settings and their editor but not the creator fields.
 */
package com.cyvolio.niux.data.bonus.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "lotteryinforecord", pkFieldName = "seqId", pkFieldAssign = false)
public class LotteryInfoRecord {

	/**
	 * This is a boxed key, null until something assigns it.
	 */
	private Long seqId;

	private Integer bonus;
	
	private String succsessRate;
	
	private String succsessBonus;
	
	private String tieRate;
	
	private String tieBonus;
	
	private String failRate;
	
	private String failBonus;

	private String editBy;
	
	private String editTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public Integer getBonus() {
		return bonus;
	}

	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}

	public String getSuccsessRate() {
		return succsessRate;
	}

	public void setSuccsessRate(String succsessRate) {
		this.succsessRate = succsessRate;
	}

	public String getSuccsessBonus() {
		return succsessBonus;
	}

	public void setSuccsessBonus(String succsessBonus) {
		this.succsessBonus = succsessBonus;
	}

	public String getTieRate() {
		return tieRate;
	}

	public void setTieRate(String tieRate) {
		this.tieRate = tieRate;
	}

	public String getTieBonus() {
		return tieBonus;
	}

	public void setTieBonus(String tieBonus) {
		this.tieBonus = tieBonus;
	}

	public String getFailRate() {
		return failRate;
	}

	public void setFailRate(String failRate) {
		this.failRate = failRate;
	}

	public String getFailBonus() {
		return failBonus;
	}

	public void setFailBonus(String failBonus) {
		this.failBonus = failBonus;
	}

	public String getEditBy() {
		return editBy;
	}

	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	/**
	 * Lists every field, including the tie outcome, in declaration order as a bracketed name=value
	 * string, and a null prints as null.
	 */
	@Override
	public String toString() {
		return "LotteryInfoRecord [seqId=" + seqId + ", bonus=" + bonus
				+ ", succsessRate=" + succsessRate + ", succsessBonus="
				+ succsessBonus + ", tieRate=" + tieRate + ", tieBonus="
				+ tieBonus + ", failRate=" + failRate + ", failBonus="
				+ failBonus + ", editBy=" + editBy + ", editTime=" + editTime
				+ "]";
	}
	
	
}

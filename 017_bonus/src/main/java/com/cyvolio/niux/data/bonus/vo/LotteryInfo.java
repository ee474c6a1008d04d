/*
 * Entity for table lotteryinfo holding one lottery configuration. It has an Integer bonus, rate
 * and bonus strings for the success, tie and fail outcomes, and who created and last edited it and
 * when. The rates and outcome bonuses are strings, so any conversion to numbers happens in code
 * that reads them.
 */
package com.cyvolio.niux.data.bonus.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "lotteryinfo", pkFieldName = "seqId", pkFieldAssign = false)
public class LotteryInfo {
	
	private Long seqId;

	private Integer bonus;
	
	/**
	 * This is kept as text, and this class checks neither that it is numeric nor how it relates to
	 * tieRate and failRate.
	 */
	private String succsessRate;
	
	private String succsessBonus;
	
	private String tieRate;
	
	private String tieBonus;

	private String failRate;
	
	private String failBonus;

	private String inputBy;
	
	/**
	 * The input and edit times are strings, so the class imposes no date format.
	 */
	private String inputTime;
	
	private String editBy;
	
	private String editTime;

	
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

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getSuccsessRate() {
		return succsessRate;
	}

	public void setSuccsessRate(String succsessRate) {
		this.succsessRate = succsessRate;
	}

	public String getFailRate() {
		return failRate;
	}

	public void setFailRate(String failRate) {
		this.failRate = failRate;
	}

	public String getInputBy() {
		return inputBy;
	}

	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}

	public String getInputTime() {
		return inputTime;
	}

	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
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

	public Integer getBonus() {
		return bonus;
	}

	public void setBonus(Integer bonus) {
		this.bonus = bonus;
	}

	public String getSuccsessBonus() {
		return succsessBonus;
	}

	public void setSuccsessBonus(String succsessBonus) {
		this.succsessBonus = succsessBonus;
	}

	public String getFailBonus() {
		return failBonus;
	}

	public void setFailBonus(String failBonus) {
		this.failBonus = failBonus;
	}
	
	/**
	 * Concatenates the fields into a bracketed name=value string, and a null field prints as null.
	 */
	@Override
	public String toString() {
		return "LotteryInfo [seqId=" + seqId + ", bonus=" + bonus
				+ ", succsessRate=" + succsessRate + ", succsessBonus="
				+ succsessBonus + ", failRate=" + failRate + ", failBonus="
				+ failBonus + ", inputBy=" + inputBy + ", inputTime="
				+ inputTime + ", editBy=" + editBy + ", editTime=" + editTime
				+ "]";
	}

	
}

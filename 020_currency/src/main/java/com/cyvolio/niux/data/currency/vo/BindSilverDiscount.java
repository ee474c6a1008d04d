/*
 * Maps one row of bindsilver_discount, a discount rate for one agent on one game, with seqId as
 * primary key. Each row has an optional activity number, a validity window, the rate itself, and
 * the isValid review flag. It also carries input, edit and check audit pairs.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 代理商某游戏的绑银折扣；新增或修改后待审核（isValid 为 false），审核后生效
 */
@Table(tableName = "bindsilver_discount", pkFieldName = "seqId")
public class BindSilverDiscount {

	private Long seqId;

	/**
	 * Agent key; BindSilverTransRecharge.agentid names the agent that pays.
	 */
	private String agentId;

	private String gameId;

	private String actNo;

	/**
	 * Window bounds are stored as strings; no query range fields are declared for them.
	 */
	private String startTime;

	private String endTime;

	/**
	 * Discount rate as a Double; this class does not fix its scale.
	 */
	private Double discount;

	/**
	 * Boolean wrapper; a null unboxed in a condition throws NullPointerException, so set it
	 * explicitly on insert.
	 */
	private Boolean isValid;

	private String inputBy;

	private String inputTime;

	private String editBy;

	private String editTime;

	/**
	 * Review pair, kept separate from the input and edit pairs.
	 */
	private String checkBy;

	private String checkTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public Double getDiscount() {
		return discount;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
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

	public String getCheckBy() {
		return checkBy;
	}

	public void setCheckBy(String checkBy) {
		this.checkBy = checkBy;
	}

	public String getCheckTime() {
		return checkTime;
	}

	public void setCheckTime(String checkTime) {
		this.checkTime = checkTime;
	}
}

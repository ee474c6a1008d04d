/*
 * Holds one recharge agent's profile: id and name, an optional parent agent id, contact fields,
 * the guild flag and advNo, IP restriction settings, an SMS-pay flag, a validity flag, per-day and
 * per-recharge limits, a contract name and audit fields. The class only carries these values; no
 * limit or IP check is done here.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 代充代理商（收款代理人）
 */
@Table(tableName = "replace_recharge_agent", pkFieldName = "seqId")
public class ReplaceRechargeAgent {

	private Long seqId;

	private String agentId;

	private String agentName;

	/**
	 * parentAgentId refers to another row's agentId, so agents can form a hierarchy; the link is a
	 * plain String with no check in this class.
	 */
	private String parentAgentId;

	private String phone;

	private String qq;

	private String email;

	/**
	 * isGuild, isSMSPay and isValid are boxed Booleans, each with three states: true, false or
	 * null.
	 */
	private Boolean isGuild;

	private String advNo;

	/**
	 * isLimitIP and limitIP go together; the flag may be null, and limitIP is a single String
	 * whose format is not defined here.
	 */
	private Boolean isLimitIP;

	private String limitIP;

	private Boolean isSMSPay;

	private Boolean isValid;

	/**
	 * dayLimitRecharge and singleLimitRecharge are Integers, so each is null when unset and can
	 * hold at most 2147483647.
	 */
	private Integer dayLimitRecharge;

	private Integer singleLimitRecharge;

	private String agentContractName;

	private String inputBy;

	private String inputTime;

	private String editBy;

	private String editTime;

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

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getParentAgentId() {
		return parentAgentId;
	}

	public void setParentAgentId(String parentAgentId) {
		this.parentAgentId = parentAgentId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Boolean getIsGuild() {
		return isGuild;
	}

	public void setIsGuild(Boolean isGuild) {
		this.isGuild = isGuild;
	}

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public Boolean getIsLimitIP() {
		return isLimitIP;
	}

	public void setIsLimitIP(Boolean isLimitIP) {
		this.isLimitIP = isLimitIP;
	}

	public String getLimitIP() {
		return limitIP;
	}

	public void setLimitIP(String limitIP) {
		this.limitIP = limitIP;
	}

	public Boolean getIsSMSPay() {
		return isSMSPay;
	}

	public void setIsSMSPay(Boolean isSMSPay) {
		this.isSMSPay = isSMSPay;
	}

	public Boolean getIsValid() {
		return isValid;
	}

	public void setIsValid(Boolean isValid) {
		this.isValid = isValid;
	}

	public Integer getDayLimitRecharge() {
		return dayLimitRecharge;
	}

	public void setDayLimitRecharge(Integer dayLimitRecharge) {
		this.dayLimitRecharge = dayLimitRecharge;
	}

	public Integer getSingleLimitRecharge() {
		return singleLimitRecharge;
	}

	public void setSingleLimitRecharge(Integer singleLimitRecharge) {
		this.singleLimitRecharge = singleLimitRecharge;
	}

	public String getAgentContractName() {
		return agentContractName;
	}

	public void setAgentContractName(String agentContractName) {
		this.agentContractName = agentContractName;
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
}

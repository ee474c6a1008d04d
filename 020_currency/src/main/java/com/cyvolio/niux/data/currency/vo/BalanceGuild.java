/*
 * Maps one row of balance_guild, a guild's settlement over one week, with seqId as primary key.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 公会一周（周一至周日）的结算
 */
@Table(tableName = "balance_guild", pkFieldName = "seqId")
public class BalanceGuild {

	private Long seqId;

	/**
	 * Guild key shared with the day, day-game and order settlement records.
	 */
	private String advNo;

	/**
	 * The week's bounds are date strings; unlike the day records, this class declares no range
	 * fields for queries.
	 */
	private String balanceStartDate;

	private String balanceEndDate;

	/**
	 * Amounts are Double, so totals carry binary floating-point rounding.
	 */
	private Double dividedMoney;

	private Double balanceMoney;

	/**
	 * Status code stored as an Integer; its values are set outside this class.
	 */
	private Integer balanceStatus;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getBalanceStartDate() {
		return balanceStartDate;
	}

	public void setBalanceStartDate(String balanceStartDate) {
		this.balanceStartDate = balanceStartDate;
	}

	public String getBalanceEndDate() {
		return balanceEndDate;
	}

	public void setBalanceEndDate(String balanceEndDate) {
		this.balanceEndDate = balanceEndDate;
	}

	public Double getDividedMoney() {
		return dividedMoney;
	}

	public void setDividedMoney(Double dividedMoney) {
		this.dividedMoney = dividedMoney;
	}

	public Double getBalanceMoney() {
		return balanceMoney;
	}

	public void setBalanceMoney(Double balanceMoney) {
		this.balanceMoney = balanceMoney;
	}

	public Integer getBalanceStatus() {
		return balanceStatus;
	}

	public void setBalanceStatus(Integer balanceStatus) {
		this.balanceStatus = balanceStatus;
	}
}

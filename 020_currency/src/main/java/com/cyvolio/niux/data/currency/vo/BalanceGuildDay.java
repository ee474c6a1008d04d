/*
 * Maps one row of balance_guild_day, a guild's settlement for one date, with seqId as primary key.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 公会某日的结算（当日各游戏之和）
 */
@Table(tableName = "balance_guild_day", pkFieldName = "seqId")
public class BalanceGuildDay {

	private Long seqId;

	private String advNo;

	/**
	 * Date string of the settled day; the range fields below filter on this same column.
	 */
	private String balanceDate;

	private Double dividedMoney;

	private Double balanceMoney;

	private Integer balanceStatus;

	/**
	 * Query-only bound mapped onto the balanceDate column with greater-or-equal; it names no
	 * column of its own.
	 */
	@Column(columnName = "balanceDate", isWhereColumn = true, operator = Operator.GE)
	private String fromBalanceDate;

	/**
	 * Upper bound with less-or-equal, so both ends are inclusive: setting from and to to the same
	 * day matches that day only. With zero-padded yyyy-MM-dd strings, text order matches calendar
	 * order.
	 */
	@Column(columnName = "balanceDate", isWhereColumn = true, operator = Operator.LE)
	private String toBalanceDate;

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

	public String getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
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

	public String getFromBalanceDate() {
		return fromBalanceDate;
	}

	public void setFromBalanceDate(String fromBalanceDate) {
		this.fromBalanceDate = fromBalanceDate;
	}

	public String getToBalanceDate() {
		return toBalanceDate;
	}

	public void setToBalanceDate(String toBalanceDate) {
		this.toBalanceDate = toBalanceDate;
	}
}

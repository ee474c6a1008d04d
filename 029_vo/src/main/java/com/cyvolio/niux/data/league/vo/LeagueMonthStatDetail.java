/*
 * Carries one row of the r_league_money_data_m table, keyed by fdate, with the same money columns
 * as the daily detail bean: cash, e and o payments, first payments and block, all as Double, for
 * one promoter account. fromfdate and tofdate both target fdate as where-columns, with GE and LE,
 * to form an inclusive range filter. Only getters and setters follow.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The key field is fdate with pkFieldAssign set true, the same setting as the daily detail bean;
 * only the table name differs.
 */
@Table(tableName = "r_league_money_data_m",pkFieldName="fdate",pkFieldAssign=true)
public class LeagueMonthStatDetail {
	private Long idate;
	private Long fdate;
	@Column(columnName = "promoter_account")
	private String promoteraccount;
	@Column(columnName = "cash_money")
	private Double cashMoney;
	@Column(columnName = "e_pay")
	private Double epay;
	@Column(columnName = "o_pay")
	private Double opay;
	private Double block;
	@Column(columnName = "e_first_pay")
	private Double efirstpay;
	@Column(columnName = "o_first_pay")
	private Double ofirstpay;
	/**
	 * The range fields are Integer while fdate is Long. For example, fromfdate 7 and tofdate 6
	 * describe an empty range, because no value is both at least 7 and at most 6.
	 */
	@Column(columnName="fdate",isWhereColumn=true,operator=Operator.GE)
	private Integer fromfdate;
	@Column(columnName="fdate",isWhereColumn=true,operator=Operator.LE)
	private Integer tofdate;
	public Integer getTofdate() {
		return tofdate;
	}
	public void setTofdate(Integer tofdate) {
		this.tofdate = tofdate;
	}
	public Integer getFromfdate() {
		return fromfdate;
	}
	public void setFromfdate(Integer fromfdate) {
		this.fromfdate = fromfdate;
	}
	public Long getIdate() {
		return idate;
	}
	public void setIdate(Long idate) {
		this.idate = idate;
	}
	public Long getFdate() {
		return fdate;
	}
	public void setFdate(Long fdate) {
		this.fdate = fdate;
	}
	public String getPromoteraccount() {
		return promoteraccount;
	}
	public void setPromoteraccount(String promoteraccount) {
		this.promoteraccount = promoteraccount;
	}
	public Double getCashMoney() {
		return cashMoney;
	}
	public void setCashMoney(Double cashMoney) {
		this.cashMoney = cashMoney;
	}
	public Double getEpay() {
		return epay;
	}
	public void setEpay(Double epay) {
		this.epay = epay;
	}
	public Double getOpay() {
		return opay;
	}
	public void setOpay(Double opay) {
		this.opay = opay;
	}
	public Double getBlock() {
		return block;
	}
	public void setBlock(Double block) {
		this.block = block;
	}
	public Double getEfirstpay() {
		return efirstpay;
	}
	public void setEfirstpay(Double efirstpay) {
		this.efirstpay = efirstpay;
	}
	public Double getOfirstpay() {
		return ofirstpay;
	}
	public void setOfirstpay(Double ofirstpay) {
		this.ofirstpay = ofirstpay;
	}
}

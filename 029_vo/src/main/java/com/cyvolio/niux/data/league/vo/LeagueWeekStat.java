/*
 * Carries one row of the r_league_w table, keyed by fdate, with the same field set as the daily
 * and monthly stat beans: logins, payments, first payments, money and bonus per promoter account,
 * most of them in e and o variants. Columns come from @Column annotations where present; idate,
 * fdate, money and bonus have none. fromfdate and tofdate both map to fdate as where-columns with
 * GE and LE, so the bean can also describe a range of fdate values. Nothing beyond getters and
 * setters is defined.
 */
package com.cyvolio.niux.data.league.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * The key field is fdate with pkFieldAssign true, the same setting as the other league beans.
 */
@Table(tableName = "r_league_w",pkFieldName="fdate",pkFieldAssign=true)
public class LeagueWeekStat {
	/**
	 * idate sits beside fdate as a second Long, but only fdate is declared as the key.
	 */
	private Long idate;
	private Long fdate;
	@Column(columnName = "promoter_account")
	private String promoteraccount;
	@Column(columnName = "e_logins")
	private Integer elogins;
	@Column(columnName = "e_pays")
	private Integer epays;
	@Column(columnName = "e_pay_money")
	private Double epaymoney;
	@Column(columnName = "o_logins")
	private Integer ologins;
	@Column(columnName = "o_pays")
	private Integer opays;
	@Column(columnName = "o_pay_money")
	private Double opaymoney;
	private Double money;
	private Double bonus;
	@Column(columnName = "at_bonus")
	private Double atbonus;
	@Column(columnName = "e_first_pays")
	private Integer efirstpays;
	@Column(columnName = "e_first_money")
	private Double efirstmoney;
	@Column(columnName = "o_first_pays")
	private Integer ofirstpays;
	@Column(columnName = "o_first_money")
	private Double ofirstmoney;
	/**
	 * The lower bound uses GE and the upper bound uses LE, so both ends are included; for example,
	 * fromfdate 10 and tofdate 12 cover fdate 10, 11 and 12.
	 */
	@Column(columnName="fdate",isWhereColumn=true,operator=Operator.GE)
	private Integer fromfdate;
	/**
	 * Both bounds are Integer while fdate is Long, so the range must fit in int.
	 */
	@Column(columnName="fdate",isWhereColumn=true,operator=Operator.LE)
	private Integer tofdate;
	/**
	 * This weekly bean still carries the four month columns, all typed Double, including the two
	 * pay counts whose non-month counterparts are Integer.
	 */
	@Column(columnName = "o_month_pay_money")
	private Double omonthpaymoney;
	@Column(columnName = "o_month_pays")
	private Double omonthpays;
	@Column(columnName = "e_month_pay_money")
	private Double emonthpaymoney;
	@Column(columnName = "e_month_pays")
	private Double emonthpays;
	
	/**
	 * Every accessor stores or returns the wrapper as given, with no null checks or defaults.
	 */
	public Double getOmonthpaymoney() {
		return omonthpaymoney;
	}
	public void setOmonthpaymoney(Double omonthpaymoney) {
		this.omonthpaymoney = omonthpaymoney;
	}
	public Double getOmonthpays() {
		return omonthpays;
	}
	public void setOmonthpays(Double omonthpays) {
		this.omonthpays = omonthpays;
	}
	public Double getEmonthpaymoney() {
		return emonthpaymoney;
	}
	public void setEmonthpaymoney(Double emonthpaymoney) {
		this.emonthpaymoney = emonthpaymoney;
	}
	public Double getEmonthpays() {
		return emonthpays;
	}
	public void setEmonthpays(Double emonthpays) {
		this.emonthpays = emonthpays;
	}
	public Long getIdate() {
		return idate;
	}
	public void setIdate(Long idate) {
		this.idate = idate;
	}
	public Integer getFromfdate() {
		return fromfdate;
	}
	public void setFromfdate(Integer fromfdate) {
		this.fromfdate = fromfdate;
	}
	public Integer getTofdate() {
		return tofdate;
	}
	public void setTofdate(Integer tofdate) {
		this.tofdate = tofdate;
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
	public Integer getElogins() {
		return elogins;
	}
	public void setElogins(Integer elogins) {
		this.elogins = elogins;
	}
	public Integer getEpays() {
		return epays;
	}
	public void setEpays(Integer epays) {
		this.epays = epays;
	}
	public Double getEpaymoney() {
		return epaymoney;
	}
	public void setEpaymoney(Double epaymoney) {
		this.epaymoney = epaymoney;
	}
	public Integer getOlogins() {
		return ologins;
	}
	public void setOlogins(Integer ologins) {
		this.ologins = ologins;
	}
	public Integer getOpays() {
		return opays;
	}
	public void setOpays(Integer opays) {
		this.opays = opays;
	}
	public Double getOpaymoney() {
		return opaymoney;
	}
	public void setOpaymoney(Double opaymoney) {
		this.opaymoney = opaymoney;
	}
	public Double getMoney() {
		return money;
	}
	public void setMoney(Double money) {
		this.money = money;
	}
	public Double getBonus() {
		return bonus;
	}
	public void setBonus(Double bonus) {
		this.bonus = bonus;
	}
	public Double getAtbonus() {
		return atbonus;
	}
	public void setAtbonus(Double atbonus) {
		this.atbonus = atbonus;
	}
	public Integer getEfirstpays() {
		return efirstpays;
	}
	public void setEfirstpays(Integer efirstpays) {
		this.efirstpays = efirstpays;
	}
	public Double getEfirstmoney() {
		return efirstmoney;
	}
	public void setEfirstmoney(Double efirstmoney) {
		this.efirstmoney = efirstmoney;
	}
	public Integer getOfirstpays() {
		return ofirstpays;
	}
	public void setOfirstpays(Integer ofirstpays) {
		this.ofirstpays = ofirstpays;
	}
	public Double getOfirstmoney() {
		return ofirstmoney;
	}
	public void setOfirstmoney(Double ofirstmoney) {
		this.ofirstmoney = ofirstmoney;
	}
	
	
}

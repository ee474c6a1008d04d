/*
 * Data holder for the vic_rebate_report_data table: one rebate row per order, platform and game,
 * with total sale and rebate amounts. Two extra fields, fromdate and todate, are not columns of
 * their own. Their @Column annotations point both at reportdate, marked isWhereColumn with
 * operators GE and LT, giving a half-open range. The accessors only get or set.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

import java.math.BigDecimal;

@Table(tableName="vic_rebate_report_data",pkFieldName="seqid",pkFieldAssign=false)
public class RebateReportData {
	private Long seqid;//序号
	private String aporderid;
	private String person;//游戏平台
	private String gameid;//游戏编号
	/**
	 * BigDecimal keeps the sale and rebate amounts exact rather than binary floating point.
	 */
	private BigDecimal money;//总销售
	private BigDecimal rebatemoney;//返点金额
	private String reportdate;//返点年月
	
	/**
	 * With fromdate A and todate B, a row matches when A <= reportdate < B; both bounds are
	 * compared against the string column, so they must use reportdate's format for the ordering to
	 * hold.
	 */
	@Column(columnName="reportdate",isWhereColumn=true,operator=Operator.GE)
	private String fromdate;
	@Column(columnName="reportdate",isWhereColumn=true,operator=Operator.LT)
	private String todate;
	public String getAporderid() {
		return aporderid;
	}
	public void setAporderid(String aporderid) {
		this.aporderid = aporderid;
	}
	public String getFromdate() {
		return fromdate;
	}
	public void setFromdate(String fromdate) {
		this.fromdate = fromdate;
	}
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public BigDecimal getMoney() {
		return money;
	}
	public void setMoney(BigDecimal money) {
		this.money = money;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	public BigDecimal getRebatemoney() {
		return rebatemoney;
	}
	public void setRebatemoney(BigDecimal rebatemoney) {
		this.rebatemoney = rebatemoney;
	}
	public String getReportdate() {
		return reportdate;
	}
	public void setReportdate(String reportdate) {
		this.reportdate = reportdate;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getTodate() {
		return todate;
	}
	public void setTodate(String todate) {
		this.todate = todate;
	}
	
	
	
}

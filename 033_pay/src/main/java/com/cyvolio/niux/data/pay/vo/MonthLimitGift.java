/*
 * Bean for one month's gift-limit row, mapped by the Table annotation to monthlimitgift and keyed
 * by seqid, with no logic of its own.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 每月赠送限额，与 DayLimitGift 相同，按月记录
 */
@Table(tableName="monthlimitgift",pkFieldName="seqid",pkFieldAssign=false)
public class MonthLimitGift {
	private Long seqid;
	/**
	 * money is kept apart from limitMoney; nothing in this class relates or compares them.
	 */
	private Double money;
	/**
	 * monthtime is a string, so the month format is whatever the writer stores.
	 */
	private String monthtime;
	private String editBy;
	private String editTime;
	private Double limitMoney;//赠送限额
	/**
	 * The class only stores islimit; whether 1 or 0 is honoured is left to the code that reads it.
	 */
	private Integer islimit;//1限制0不限制

	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public Double getMoney() {
		return money;
	}
	public void setMoney(Double money) {
		this.money = money;
	}
	public String getMonthtime() {
		return monthtime;
	}
	public void setMonthtime(String monthtime) {
		this.monthtime = monthtime;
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
	public Double getLimitMoney() {
		return limitMoney;
	}
	public void setLimitMoney(Double limitMoney) {
		this.limitMoney = limitMoney;
	}
	public Integer getIslimit() {
		return islimit;
	}
	public void setIslimit(Integer islimit) {
		this.islimit = islimit;
	}
}

/*
 * Holds one row of the daylimitgift table keyed by seqid: a money amount, daytime and overtime
 * strings, who edited it and when, and a limitMoney amount with its islimit flag.
 */
package com.cyvolio.niux.data.pay.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * pkFieldAssign is false, as in BlackWhiteInfo.
 */
@Table(tableName="daylimitgift",pkFieldName="seqid",pkFieldAssign=false)
public class DayLimitGift {
	private Long seqid;
	private Double money;
	private String daytime;
	private String overtime;
	private String editBy;
	private String editTime;
	private Double limitMoney;//赠送限额
	/**
	 * Because this is an Integer, null or values other than 1 and 0 are stored as given; nothing
	 * here maps them to the two documented states.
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
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	public String getOvertime() {
		return overtime;
	}
	public void setOvertime(String overtime) {
		this.overtime = overtime;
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

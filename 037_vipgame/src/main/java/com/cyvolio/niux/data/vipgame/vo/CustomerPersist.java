/*
 * Maps rows of the customerpersist table, a people count per daytime and VIP grade. It also serves
 * as a query template: three extra fields hold no row data of their own and are annotated as
 * where-conditions on the daytime and vipGrade columns. Setting fromdaytime, todaytime and
 * customerVipGrade narrows a lookup, while seqid, daytime, peopleCount and vipGrade hold the row's
 * own values.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

@Table(tableName = "customerpersist", pkFieldName = "seqid", pkFieldAssign = false)
public class CustomerPersist {
	private Long seqid;
	private String daytime;
	private Long peopleCount;
	private Integer vipGrade;
	
	/**
	 * fromdaytime and todaytime both target the daytime column, with GE and LT, which gives a
	 * half-open range: from day 1 to day 8 covers days 1 through 7, and day 8 is left out.
	 */
	@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.GE)
	private String fromdaytime;
	@Column(isWhereColumn = true, columnName = "daytime", operator = Operator.LT)
	private String todaytime;
	/**
	 * customerVipGrade filters vipGrade with LE, so a value of 3 selects grades up to and
	 * including 3, not just grade 3.
	 */
	@Column(isWhereColumn = true, columnName = "vipGrade", operator = Operator.LE)
	private Integer customerVipGrade;
	
	
	public Integer getCustomerVipGrade() {
		return customerVipGrade;
	}
	public void setCustomerVipGrade(Integer customerVipGrade) {
		this.customerVipGrade = customerVipGrade;
	}
	public Long getSeqid() {
		return seqid;
	}
	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
	public String getDaytime() {
		return daytime;
	}
	public void setDaytime(String daytime) {
		this.daytime = daytime;
	}
	public Long getPeopleCount() {
		return peopleCount;
	}
	public void setPeopleCount(Long peopleCount) {
		this.peopleCount = peopleCount;
	}
	public Integer getVipGrade() {
		return vipGrade;
	}
	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}
	public String getFromdaytime() {
		return fromdaytime;
	}
	public void setFromdaytime(String fromdaytime) {
		this.fromdaytime = fromdaytime;
	}
	public String getTodaytime() {
		return todaytime;
	}
	public void setTodaytime(String todaytime) {
		this.todaytime = todaytime;
	}
	
	
}

/*
 * Plain data holder for one row of the vic_kpi_person table. For one person and KPI date it holds
 * a general target, an income target and a commission target, plus input audit fields. @Table
 * names seqid as the key field; the accessors only get or set.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "vic_kpi_person", pkFieldName = "seqid", pkFieldAssign = false)
public class KpiPerson {
	private Long seqid;
	private String kpidate;
	/**
	 * Boxed Long like the two targets below, so each can be null on its own; no sum or relation
	 * among them is kept here.
	 */
	private Long kpi;
	private Long kpiRc;// 收入指标
	private Long kpiYj;// 佣金指标

	public Long getKpiRc() {
		return kpiRc;
	}

	public void setKpiRc(Long kpiRc) {
		this.kpiRc = kpiRc;
	}

	public Long getKpiYj() {
		return kpiYj;
	}

	public void setKpiYj(Long kpiYj) {
		this.kpiYj = kpiYj;
	}

	private String person;
	private String inputBy;
	private String inputTime;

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

	public Long getKpi() {
		return kpi;
	}

	public void setKpi(Long kpi) {
		this.kpi = kpi;
	}

	public String getKpidate() {
		return kpidate;
	}

	public void setKpidate(String kpidate) {
		this.kpidate = kpidate;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

}

/*
 * Holds one kpi_person row as a mutable bean whose fields map to columns through getter and setter
 * pairs.
 */
package com.cyvolio.niux.data.customer.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * One person's KPI target for one settlement month (kpidate "yyyy-MM"), read by the person report.
 */
@Table(tableName = "kpi_person", pkFieldName = "seqid", pkFieldAssign = false)
public class KpiPerson {

	/**
	 * Primary key named in the Table annotation, left null until set.
	 */
	private Long seqid;
	private String kpidate;
	private String person;
	private Long kpi;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getKpidate() {
		return kpidate;
	}

	/**
	 * Stores the string as given; nothing here enforces the month format.
	 */
	public void setKpidate(String kpidate) {
		this.kpidate = kpidate;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public Long getKpi() {
		return kpi;
	}

	public void setKpi(Long kpi) {
		this.kpi = kpi;
	}
}

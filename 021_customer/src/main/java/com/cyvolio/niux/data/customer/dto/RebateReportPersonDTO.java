/*
 * Holds one row of the per-person report, filled from the query columns person, finished, kpi and
 * kpirate.
 */
package com.cyvolio.niux.data.customer.dto;

import java.math.BigDecimal;

public class RebateReportPersonDTO {

	private String person;
	private Long kpi;
	/**
	 * Sum of daymoney for the person over the requested range.
	 */
	private Long finished;
	/**
	 * Completion percentage, finished divided by kpi times 100; for example, 5000 against 20000
	 * gives 25.
	 */
	private BigDecimal kpirate;
	
	public Long getFinished() {
		return finished;
	}
	public void setFinished(Long finished) {
		this.finished = finished;
	}
	public Long getKpi() {
		return kpi;
	}
	public void setKpi(Long kpi) {
		this.kpi = kpi;
	}
	public BigDecimal getKpirate() {
		return kpirate;
	}
	public void setKpirate(BigDecimal kpirate) {
		this.kpirate = kpirate;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	
}

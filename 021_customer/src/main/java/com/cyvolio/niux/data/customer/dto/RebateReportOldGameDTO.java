/*
 * Holds one row of the old-game report: a person, the money they took in on configured games,
 * their summed target, and the completion percentage.
 */
package com.cyvolio.niux.data.customer.dto;

import java.math.BigDecimal;

public class RebateReportOldGameDTO {

	private String person;
	/**
	 * Summed money within the range; null for a configured person with no matching data rows.
	 */
	private Long finished;
	/**
	 * Sum of the configured kpi values for the person, held as BigDecimal, unlike the Long kpi of
	 * the other report rows.
	 */
	private BigDecimal kpitotal;
	private BigDecimal kpirate;
	
	public Long getFinished() {
		return finished;
	}
	public void setFinished(Long finished) {
		this.finished = finished;
	}
	public BigDecimal getKpirate() {
		return kpirate;
	}
	public void setKpirate(BigDecimal kpirate) {
		this.kpirate = kpirate;
	}
	public BigDecimal getKpitotal() {
		return kpitotal;
	}
	public void setKpitotal(BigDecimal kpitotal) {
		this.kpitotal = kpitotal;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	
}

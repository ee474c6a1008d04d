/*
 * Holds one row of the per-game report; the query aliases gameid, finished, kpi, kpirate and
 * payrate match these fields by name.
 */
package com.cyvolio.niux.data.customer.dto;

import java.math.BigDecimal;

public class RebateReportGameDTO {
	
	private String gameid;
	private Long kpi;
	/**
	 * Sum of daymoney for the game over the requested range.
	 */
	private Long finished;
	/**
	 * Completion percentage, finished divided by kpi times 100.
	 */
	private BigDecimal kpirate;
	/**
	 * The per-game query always fills this with 0.0.
	 */
	private BigDecimal payrate;
	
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
	public String getGameid() {
		return gameid;
	}
	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
	public BigDecimal getPayrate() {
		return payrate;
	}
	public void setPayrate(BigDecimal payrate) {
		this.payrate = payrate;
	}

}

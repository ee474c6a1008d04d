/*
 * Holds one person's row for a rebate report, two Double rates, a Long target and a person String,
 * through plain getters and setters that check nothing; every field is a boxed type or String, so
 * one never set reads back as null.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

public class RebateReportPersonDTO {
	//达成率
	private Double finished;
	//目标
	private Long kpi;
	//完成率
	private Double kpirate;
	//负责人
	private String person;
	
	
	public Double getFinished() {
		return finished;
	}
	public void setFinished(Double finished) {
		this.finished = finished;
	}
	public Long getKpi() {
		return kpi;
	}
	public void setKpi(Long kpi) {
		this.kpi = kpi;
	}
	public Double getKpirate() {
		return kpirate;
	}
	public void setKpirate(Double kpirate) {
		this.kpirate = kpirate;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}	
}

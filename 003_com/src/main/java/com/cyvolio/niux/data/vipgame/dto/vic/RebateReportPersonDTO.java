/*
 * Holds one handler's rebate report row as a mutable bean: total, daily and performance finished
 * amounts with matching KPI targets and achievement rates, each behind a plain getter and setter.
 * No rate is computed here, so a stored rate need not agree with its finished amount and KPI.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

/**
 * <p>返利个人报表数据传输类<p>
 */
public class RebateReportPersonDTO {

	private String person;		//经办人
	private Double finished;	//完成金额
	/**
	 * KPI targets are Long while amounts and rates are Double, so a ratio built from them needs a
	 * guard for a null or zero target.
	 */
	private Long kpi;			//KPI标准
	private Long kpiRc;		//日常工作KPI标准
	private Long kpiYj;		//业绩工作KPI标准
	private Double kpirate;		//达成率
	private Double kpirateRc;		//日常KPI达成率
	private Double kpirateYj;		//业绩KPI达成率
	private Double finishedRiChang;		//日常工作完成金额
	private Double finishedYeJi;		//业绩工作完成金额
	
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
	public Double getKpirateRc() {
		return kpirateRc;
	}
	public void setKpirateRc(Double kpirateRc) {
		this.kpirateRc = kpirateRc;
	}
	public Double getKpirateYj() {
		return kpirateYj;
	}
	public void setKpirateYj(Double kpirateYj) {
		this.kpirateYj = kpirateYj;
	}
	public Double getFinishedRiChang() {
		return finishedRiChang;
	}
	public void setFinishedRiChang(Double finishedRiChang) {
		this.finishedRiChang = finishedRiChang;
	}
	public Double getFinishedYeJi() {
		return finishedYeJi;
	}
	public void setFinishedYeJi(Double finishedYeJi) {
		this.finishedYeJi = finishedYeJi;
	}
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

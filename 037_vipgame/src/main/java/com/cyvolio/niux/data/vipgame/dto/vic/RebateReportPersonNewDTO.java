/*
 * Holds one row of a per-person rebate report as a mutable bean: a person string plus boxed
 * amounts, Long counts, Double rates and an Integer workType. Each field is read and written
 * through a plain getter and setter pair. No method computes or checks anything, so related values
 * such as kpirate, finished and kpi agree only if the caller sets them that way.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

public class RebateReportPersonNewDTO {

	private String person;
	/**
	 * Every numeric field is a boxed type that stays null until it is set. Unboxing a null getter
	 * result in arithmetic, for example getFinished() * 2, throws NullPointerException.
	 */
	private Double finished;
	private Double rebatemoney;
	private Long kpi;
	private Long kpiRc;
	private Long kpiYj;
	private Double kpirate;
	private Double kpirateRc;
	private Double kpirateYj;

	private Double finishedRiChang;
	private Double finishedYeJi;

	private Double finishAct;

	private Double finishAll;

	private Double finishActRc;
	private Double finishActYj;

	/**
	 * workType is an Integer, so it can be null. Comparing two such values with == tests identity,
	 * which only matches equals inside the cached range of -128 to 127.
	 */
	private Integer workType;

	public Double getFinishAll() {
		return finishAll;
	}

	public void setFinishAll(Double finishAll) {
		this.finishAll = finishAll;
	}

	public Double getFinishActRc() {
		return finishActRc;
	}

	public void setFinishActRc(Double finishActRc) {
		this.finishActRc = finishActRc;
	}

	public Double getFinishActYj() {
		return finishActYj;
	}

	public void setFinishActYj(Double finishActYj) {
		this.finishActYj = finishActYj;
	}

	public Integer getWorkType() {
		return workType;
	}

	public void setWorkType(Integer workType) {
		this.workType = workType;
	}

	public Double getFinishAct() {
		return finishAct;
	}

	public void setFinishAct(Double finishAct) {
		this.finishAct = finishAct;
	}

	public Double getRebatemoney() {
		return rebatemoney;
	}

	public void setRebatemoney(Double rebatemoney) {
		this.rebatemoney = rebatemoney;
	}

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

	/**
	 * Stores the rate exactly as given, with no derivation and no limit to a range.
	 */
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

/*
 * Holds team-level report totals in a mutable bean shaped like the per-person rebate row, with no
 * person field and with vipGrade, finishRc and finishYj added. Each getter returns its field, and
 * each setter overwrites it without checks.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

public class RebateReportTeamDTO {

	private Double finished;

	private Double finishedRiChang;
	private Double finishedYeJi;

	private Integer workType;

	/**
	 * vipGrade is a Double, so it can store fractional grades, and null means it has not been set.
	 */
	private Double vipGrade;

	private Double finishActRc;
	private Double finishActYj;
	private Double finishAct;
	private Double finishAll;

	/**
	 * finishRc and finishYj are separate from finishActRc and finishActYj, and nothing here keeps
	 * them in step, so each must be set on its own.
	 */
	private Double finishRc;
	private Double finishYj;

	public Double getFinishRc() {
		return finishRc;
	}

	public void setFinishRc(Double finishRc) {
		this.finishRc = finishRc;
	}

	public Double getFinishYj() {
		return finishYj;
	}

	public void setFinishYj(Double finishYj) {
		this.finishYj = finishYj;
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

	public Double getFinishAct() {
		return finishAct;
	}

	public void setFinishAct(Double finishAct) {
		this.finishAct = finishAct;
	}

	public Double getFinishAll() {
		return finishAll;
	}

	public void setFinishAll(Double finishAll) {
		this.finishAll = finishAll;
	}

	public Double getVipGrade() {
		return vipGrade;
	}

	public void setVipGrade(Double vipGrade) {
		this.vipGrade = vipGrade;
	}

	public Integer getWorkType() {
		return workType;
	}

	public void setWorkType(Integer workType) {
		this.workType = workType;
	}

	public Double getFinished() {
		return finished;
	}

	public void setFinished(Double finished) {
		this.finished = finished;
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
}

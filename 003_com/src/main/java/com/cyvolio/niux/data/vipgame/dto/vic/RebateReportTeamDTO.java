/*
 * Holds a team's rebate totals, split into daily and performance amounts, as a mutable bean with
 * plain getters and setters and no computation.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

public class RebateReportTeamDTO {

	private Double finished;	//完成金额
	private Double finishedRiChang;		//日常工作完成金额
	private Double finishedYeJi;		//业绩工作完成金额
	/**
	 * Boxed, so null is possible, and nothing restricts it to the two listed codes.
	 */
	private Integer workType;	//员工日常工作1，员工业绩工作2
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

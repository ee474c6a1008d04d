/*
 * Carries one employee's performance figures: a total completion amount, its daily and performance
 * parts, a department code and a VIP grade, exposed through plain getters and setters.
 */
package com.cyvolio.niux.data.vipgame.dto.vic;

/**
 * 雇员成绩
 *
 */
public class RebateReportTeamDTO {
	
	/**
	 * 总共完成
	 */
	private Double finished;
	/**
	 * 日常完成
	 */
	private Double finishedRiChang;
	/**
	 * 业绩完成
	 */
	private Double finishedYeJi;
	/**
	 * 部门
	 */
	private Integer workType;
	/**
	 * VIP等级
	 */
	private Double vipGrade;
	
	/**
	 * The VIP grade is a Double, not an integer level, so fractional values pass through
	 * unchanged.
	 */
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
	/**
	 * finished is stored on its own; nothing here derives it from finishedRiChang plus
	 * finishedYeJi. Setting those to 3.0 and 4.0 leaves finished null until it is set itself.
	 */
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

/*
 * Holds one team KPI allocation row, mapped through @Table to vic_kpi_team with seqid as key. Each
 * field is stored and returned unchanged.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "vic_kpi_team", pkFieldName = "seqid", pkFieldAssign = false)
public class KpiTeam {
	private Long seqid;// 流水号
	/**
	 * kpidate is a string and kpi is a Long that may be null. No format or range is enforced here.
	 */
	private String kpidate;// 考核日期
	private Long kpi;// 分配值
	private String inputBy; // 操作人
	private String inputTime; // 添加时间
	
	public String getInputBy() {
		return inputBy;
	}
	public void setInputBy(String inputBy) {
		this.inputBy = inputBy;
	}
	public String getInputTime() {
		return inputTime;
	}
	public void setInputTime(String inputTime) {
		this.inputTime = inputTime;
	}
	public Long getKpi() {
		return kpi;
	}

	public void setKpi(Long kpi) {
		this.kpi = kpi;
	}

	public String getKpidate() {
		return kpidate;
	}

	public void setKpidate(String kpidate) {
		this.kpidate = kpidate;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}
}

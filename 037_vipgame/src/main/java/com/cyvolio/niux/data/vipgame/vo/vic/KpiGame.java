/*
 * Plain data holder for one row of the vic_kpi_game table: a sales target and an income target for
 * one game on one KPI date, with who entered the row and when. @Table names seqid as the key
 * field; the accessors only get or set, with no checks.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "vic_kpi_game", pkFieldName = "seqid", pkFieldAssign = false)
public class KpiGame {
	private Long seqid;
	private String kpidate;
	/**
	 * Boxed Long, so a missing target is null rather than zero.
	 */
	private Long kpisale; // 销售指标
	private Long kpiincome; // 收入指标
	private String gameid;
	
	private String inputBy;
	private String inputTime;

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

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

	public Long getKpiincome() {
		return kpiincome;
	}

	public void setKpiincome(Long kpiincome) {
		this.kpiincome = kpiincome;
	}

	public Long getKpisale() {
		return kpisale;
	}

	public void setKpisale(Long kpisale) {
		this.kpisale = kpisale;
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

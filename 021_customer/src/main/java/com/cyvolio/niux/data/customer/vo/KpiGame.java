/*
 * Mutable row of kpi_game that KpiBoImpl.getKpiGameMap loads and keys by gameid.
 */
package com.cyvolio.niux.data.customer.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * One game's KPI target for one settlement month (kpidate "yyyy-MM"), read by the game report.
 */
@Table(tableName = "kpi_game", pkFieldName = "seqid", pkFieldAssign = false)
public class KpiGame {

	private Long seqid;
	/**
	 * Must hold the seven-character month form to match the trimmed value that KpiBoImpl binds to
	 * the kpidate column.
	 */
	private String kpidate;
	private String gameid;
	/**
	 * Long wrapper, so a missing target is null rather than 0.
	 */
	private Long kpi;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getKpidate() {
		return kpidate;
	}

	public void setKpidate(String kpidate) {
		this.kpidate = kpidate;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public Long getKpi() {
		return kpi;
	}

	public void setKpi(Long kpi) {
		this.kpi = kpi;
	}
}

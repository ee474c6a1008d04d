/*
 * Plain data holder for one row of the vic_rebate_report_old_game_config table, pairing a platform
 * and a game with an assessment target, its KPI date and the last edit time. @Table names seqid as
 * the key field; the accessors only get or set.
 */
package com.cyvolio.niux.data.vipgame.vo.vic;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="vic_rebate_report_old_game_config",pkFieldName="seqid",pkFieldAssign=false)
public class RebateReportOldGameConfig {
	private Long seqid;//序号
	private String person;//游戏平台
	private String gameid;//游戏编号
	/**
	 * Integer here, unlike the Long targets in the KPI records, so its range is that of int.
	 */
	private Integer kpi;//考核指标
	private String editTime;
	private String kpiDate;
	
	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public Integer getKpi() {
		return kpi;
	}

	public void setKpi(Integer kpi) {
		this.kpi = kpi;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getKpiDate() {
		return kpiDate;
	}

	public void setKpiDate(String kpiDate) {
		this.kpiDate = kpiDate;
	}
	
}

/*
 * Maps one KPI row for an operator and game to vic_operators_games_kpi, with seqId as the key and
 * pkFieldAssign set to false. It has the same fields as AgentGamesKpi except platformNo. The
 * accessors pass values straight through.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "vic_operators_games_kpi", pkFieldName = "seqId", pkFieldAssign = false)
public class VicOperatorsGamesKpi {
	private Long seqId;
	private Long operatorId;
	private String gameId;
	/**
	 * A boxed Double, so null (no value) and 0.0 are different states.
	 */
	private Double kpi;
	private String kpiTime;
	private String editTime;
	private String editBy;
	/**
	 * A boxed Integer, so null is allowed. The meaning of its values is not defined in this class.
	 */
	private Integer status;
	/**
	 * Times are kept as Strings, so any ordering or range comparison depends on how the values
	 * were written.
	 */
	private String createTime;
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public Long getOperatorId() {
		return operatorId;
	}
	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	public Double getKpi() {
		return kpi;
	}
	public void setKpi(Double kpi) {
		this.kpi = kpi;
	}
	public String getKpiTime() {
		return kpiTime;
	}
	public void setKpiTime(String kpiTime) {
		this.kpiTime = kpiTime;
	}
	public String getEditTime() {
		return editTime;
	}
	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}
	public String getEditBy() {
		return editBy;
	}
	public void setEditBy(String editBy) {
		this.editBy = editBy;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
}

/*
 * Holds one KPI row per operator and game in the agentgameskpi table as a plain bean whose getters
 * and setters read and write the fields directly, with no checks or conversions. The table
 * annotation names seqId as the primary key field, with pkFieldAssign set to false. Unlike the two
 * operator KPI classes in this package, it also carries platformNo.
 */
package com.cyvolio.niux.data.vipgame.vo.vicclub;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "agentgameskpi", pkFieldName = "seqId", pkFieldAssign = false)
public class AgentGamesKpi {
	/**
	 * Primary key; the name must match pkFieldName "seqId" in the annotation, so renaming it would
	 * break that mapping.
	 */
	private Long seqId;
	private Long operatorId;
	private String platformNo;
	public String getPlatformNo() {
		return platformNo;
	}
	public void setPlatformNo(String platformNo) {
		this.platformNo = platformNo;
	}
	private String gameId;
	/**
	 * A boxed Double, so a null KPI is distinct from a KPI of zero.
	 */
	private Double kpi;
	/**
	 * kpiTime, editTime and createTime are plain Strings, and this class enforces no format on
	 * them.
	 */
	private String kpiTime;
	private String editTime;
	private String editBy;
	private Integer status;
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

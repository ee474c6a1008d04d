/*
 * Holds one operation-log row together with columns joined from its operation and its detail
 * record. It also serves as the filter object for history queries, where null, empty or
 * out-of-range values mean no filter.
 */
package com.cyvolio.niux.data.lychat.dto;

public class LyChatOperationLogDTO  {

	private Long seqId;
	private Long detailId;     //lychat_detail 
	private String description;
	private String operator;   //操作员编号
	private String workTime;
	/**
	 * As a filter, any value from 0 up is matched, while null or negative values disable it.
	 */
	private Integer isSuccess;
	private String errorMsg;
	private String opId;
	/**
	 * opTarget, opEvent, opType and opKeepTime come from the left-joined lychat_operation row, so
	 * they are null when no operation matches opId.
	 */
	private Integer opTarget;
	/**
	 * As a filter, opEvent applies only above 0, whereas opType applies from 0 up.
	 */
	private Integer opEvent;
	private Integer opType;
	private Long opKeepTime;
	
	//以下字段非默认对应表的数据列
	private String gameId;
	/**
	 * Joined from lychat_detail; as a filter, only values above 0 apply.
	 */
	private Integer serverId;
	/**
	 * Null or empty strings here, in gameId and in opId are not filtered on.
	 */
	private String customerId;
	private String roleName;
	
	public String getCustomerId() {
		return customerId;
	}
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}
	
	public String getGameId() {
		return gameId;
	}
	public void setGameId(String gameId) {
		this.gameId = gameId;
	}
	
	
	public String getRoleName() {
		return roleName;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	
	public Integer getServerId() {
		return serverId;
	}
	public void setServerId(Integer serverId) {
		this.serverId = serverId;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Long getDetailId() {
		return detailId;
	}
	public void setDetailId(Long detailId) {
		this.detailId = detailId;
	}
	public String getErrorMsg() {
		return errorMsg;
	}
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}
	public Integer getIsSuccess() {
		return isSuccess;
	}
	public void setIsSuccess(Integer isSuccess) {
		this.isSuccess = isSuccess;
	}
	public String getOperator() {
		return operator;
	}
	public void setOperator(String operator) {
		this.operator = operator;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getWorkTime() {
		return workTime;
	}
	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}
	public Integer getOpEvent() {
		return opEvent;
	}
	public void setOpEvent(Integer opEvent) {
		this.opEvent = opEvent;
	}
	public String getOpId() {
		return opId;
	}
	public void setOpId(String opId) {
		this.opId = opId;
	}
	public Long getOpKeepTime() {
		return opKeepTime;
	}
	public void setOpKeepTime(Long opKeepTime) {
		this.opKeepTime = opKeepTime;
	}
	public Integer getOpTarget() {
		return opTarget;
	}
	public void setOpTarget(Integer opTarget) {
		this.opTarget = opTarget;
	}
	public Integer getOpType() {
		return opType;
	}
	public void setOpType(Integer opType) {
		this.opType = opType;
	}

}

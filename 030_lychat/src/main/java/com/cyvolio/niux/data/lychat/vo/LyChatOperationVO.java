package com.cyvolio.niux.data.lychat.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Maps to lychat_operation, the definitions of operations; opId links to log rows in
 * lychat_operation_log.
 */
@Table(tableName = "lychat_operation", pkFieldName = "seqId", pkFieldAssign = false)
public class LyChatOperationVO {

	private Long seqId; // 流水号
	private String opId; // 操作id
	private String description;	//操作描述
	/**
	 * Target, event and type are integer codes whose values are not defined in this class.
	 */
	private Integer opTarget; // 操作目标
	private Integer opEvent; // 操作事件
	private Integer opType; // 操作类型
	/**
	 * Long value with no unit stated here; check the consumer before changing how it is read.
	 */
	private Long opKeepTime; // 操作保留时间

	/**
	 * getDescription 操作描述
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * setDescription 操作描述
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * getOpEvent 操作事件
	 * 
	 * @return the opEvent
	 */
	public Integer getOpEvent() {
		return opEvent;
	}

	/**
	 * setOpEvent 操作事件
	 * 
	 * @param opEvent
	 *            the opEvent to set
	 */
	public void setOpEvent(Integer opEvent) {
		this.opEvent = opEvent;
	}

	/**
	 * getOpId 操作id
	 * 
	 * @return the opId
	 */
	public String getOpId() {
		return opId;
	}

	/**
	 * setOpId 操作id
	 * 
	 * @param opId
	 *            the opId to set
	 */
	public void setOpId(String opId) {
		this.opId = opId;
	}

	/**
	 * getOpKeepTime 操作保留时间
	 * 
	 * @return the opKeepTime
	 */
	public Long getOpKeepTime() {
		return opKeepTime;
	}

	/**
	 * setOpKeepTime 操作保留时间
	 * 
	 * @param opKeepTime
	 *            the opKeepTime to set
	 */
	public void setOpKeepTime(Long opKeepTime) {
		this.opKeepTime = opKeepTime;
	}

	/**
	 * getOpTarget 操作目标
	 * 
	 * @return the opTarget
	 */
	public Integer getOpTarget() {
		return opTarget;
	}

	/**
	 * setOpTarget 操作目标
	 * 
	 * @param opTarget
	 *            the opTarget to set
	 */
	public void setOpTarget(Integer opTarget) {
		this.opTarget = opTarget;
	}

	/**
	 * getOpType 操作类型
	 * 
	 * @return the opType
	 */
	public Integer getOpType() {
		return opType;
	}

	/**
	 * setOpType 操作类型
	 * 
	 * @param opType
	 *            the opType to set
	 */
	public void setOpType(Integer opType) {
		this.opType = opType;
	}

	/**
	 * getSeqId 流水号
	 * 
	 * @return the seqId
	 */
	public Long getSeqId() {
		return seqId;
	}

	/**
	 * setSeqId 流水号
	 * 
	 * @param seqId
	 *            the seqId to set
	 */
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

}

package com.cyvolio.niux.data.lychat.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * Maps to lychat_operation_log; each row records one operation run against a detail row through
 * detailId.
 */
@Table(tableName = "lychat_operation_log", pkFieldName = "seqId", pkFieldAssign = false)
public class LyChatOperationLogVO {

	private Long seqId; // 流水号
	private Long detailId; // 详细记录表id
	private String opId; // 操作id
	private String description;	//操作描述
	private String operator; // 操作者
	private String workTime; // 操作时间

	/**
	 * 1 is success and 0 is failure; errorMsg carries the reason when it is 0.
	 */
	private Integer isSuccess; // 操作是否成功1：成功，0：失败
	private String errorMsg; // 错误信息

	/**
	 * Query-only filter, not a stored column: when set it adds workTime >= fromWorkTime to the
	 * WHERE clause.
	 */
	@Column(columnName = "workTime", isWhereColumn = true, operator = Operator.GE)
	private String fromWorkTime; 
	
	/**
	 * Upper bound is exclusive (workTime < toWorkTime), so back-to-back ranges such as day one to
	 * day two and day two to day three never count a row twice.
	 */
	@Column(columnName = "workTime", isWhereColumn = true, operator = Operator.LT)
	private String toWorkTime;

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
	 * getDescription 操作描述
	 * @return
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * setDescription 操作描述
	 * @param description
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * getDetailId 详细记录表id
	 * 
	 * @return the detailId
	 */
	public Long getDetailId() {
		return detailId;
	}

	/**
	 * setDetailId 详细记录表id
	 * 
	 * @param detailId
	 *            the detailId to set
	 */
	public void setDetailId(Long detailId) {
		this.detailId = detailId;
	}

	/**
	 * getErrorMsg 错误信息
	 * 
	 * @return the errorMsg
	 */
	public String getErrorMsg() {
		return errorMsg;
	}

	/**
	 * setErrorMsg 错误信息
	 * 
	 * @param errorMsg
	 *            the errorMsg to set
	 */
	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * getIsSuccess 操作是否成功1：成功，0：失败
	 * 
	 * @return the isSuccess
	 */
	public Integer getIsSuccess() {
		return isSuccess;
	}

	/**
	 * setIsSuccess 操作是否成功1：成功，0：失败
	 * 
	 * @param isSuccess
	 *            the isSuccess to set
	 */
	public void setIsSuccess(Integer isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * getOperator 操作者
	 * 
	 * @return the operator
	 */
	public String getOperator() {
		return operator;
	}

	/**
	 * setOperator 操作者
	 * 
	 * @param operator
	 *            the operator to set
	 */
	public void setOperator(String operator) {
		this.operator = operator;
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

	/**
	 * getWorkTime 操作时间
	 * 
	 * @return the workTime
	 */
	public String getWorkTime() {
		return workTime;
	}

	/**
	 * setWorkTime 操作时间
	 * 
	 * @param workTime
	 *            the workTime to set
	 */
	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}

	/**
	 * getFromWorkTime 工作起始时间
	 * @return
	 */
	public String getFromWorkTime() {
		return fromWorkTime;
	}

	/**
	 * setFromWorkTime 工作起始时间 
	 * @param fromWorkTime
	 */
	public void setFromWorkTime(String fromWorkTime) {
		this.fromWorkTime = fromWorkTime;
	}

	/**
	 * getToWorkTime 工作结束时间
	 * @return
	 */
	public String getToWorkTime() {
		return toWorkTime;
	}

	/**
	 * setToWorkTime 工作结束时间
	 * @param toWorkTime
	 */
	public void setToWorkTime(String toWorkTime) {
		this.toWorkTime = toWorkTime;
	}

}

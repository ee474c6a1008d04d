/*
 * Plain mutable record that the @Table annotation ties to user_status_log with seqId as its key,
 * capturing one change of a user's status with the codes before and after, the business and order
 * references, and a remark. Every field is nullable, and the accessors only get and set, so no
 * status code, time format or pairing of old and new is checked here.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 用户状态（冻结、解冻）变更记录
 */
@Table(tableName = "user_status_log", pkFieldName = "seqId")
public class UserStatusLog {

	private Long seqId;

	private String userId;

	/**
	 * Integer wrapper, so an unset user type is null rather than 0.
	 */
	private Integer userType;

	/**
	 * Both status codes are nullable Integers; the meaning of each number is not defined in this
	 * class.
	 */
	private Integer userStatusOld;

	private Integer userStatusNew;

	private String bizNo;

	private String orderId;

	/**
	 * Both times are plain Strings, so ordering and format depend on the writer.
	 */
	private String editTime;

	private String endTime;

	private String remark;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getUserStatusOld() {
		return userStatusOld;
	}

	public void setUserStatusOld(Integer userStatusOld) {
		this.userStatusOld = userStatusOld;
	}

	public Integer getUserStatusNew() {
		return userStatusNew;
	}

	public void setUserStatusNew(Integer userStatusNew) {
		this.userStatusNew = userStatusNew;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}

/*
 * Logs one failed pay-password attempt: the user and user type, when it happened, from which IP,
 * and the bizNo, actNo, advNo and order it concerned. fromErrorTime and toErrorTime let the same
 * class act as a range query over errorTime.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 支付密码输错记录
 */
@Table(tableName = "pay_password_error", pkFieldName = "seqId")
public class PayPasswordError {

	private Long seqId;

	private String userId;

	/**
	 * userType is an Integer code whose values are not defined in this class.
	 */
	private Integer userType;

	private String errorTime;

	private String ipAddress;

	private String bizNo;

	private String actNo;

	private String advNo;

	private String orderId;

	/**
	 * Inclusive bounds: Operator.GE here and Operator.LE on toErrorTime, so a failure logged at
	 * exactly either bound is included. Because errorTime is a String, both bounds must use its
	 * stored text format.
	 */
	@Column(columnName = "errorTime", isWhereColumn = true, operator = Operator.GE)
	private String fromErrorTime;

	@Column(columnName = "errorTime", isWhereColumn = true, operator = Operator.LE)
	private String toErrorTime;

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

	public String getErrorTime() {
		return errorTime;
	}

	public void setErrorTime(String errorTime) {
		this.errorTime = errorTime;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getBizNo() {
		return bizNo;
	}

	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getFromErrorTime() {
		return fromErrorTime;
	}

	public void setFromErrorTime(String fromErrorTime) {
		this.fromErrorTime = fromErrorTime;
	}

	public String getToErrorTime() {
		return toErrorTime;
	}

	public void setToErrorTime(String toErrorTime) {
		this.toErrorTime = toErrorTime;
	}
}

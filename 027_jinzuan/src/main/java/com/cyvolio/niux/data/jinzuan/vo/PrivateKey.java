/*
 * Holds one row of the jinzuan_privatekey table as a mutable bean. It carries a business number
 * and name, a key string, a key type, a reason, per-person and per-month limits with a remaining
 * monthly count, and a start and end time. Every field has a plain getter and setter, nothing is
 * derived or checked, and the times are kept as raw strings.
 */
package com.cyvolio.niux.data.jinzuan.vo;

import com.syriza.common.dao.annotation.Table;

@Table(tableName="jinzuan_privatekey",pkFieldName="seqId",pkFieldAssign=false)
public class PrivateKey {
	/**
	 * 流水ID
	 */
	private Long seqId;
	/**
	 * 业务编号
	 */
	private String bizNo;
	/**
	 * 业务名称
	 */
	private String bizName;
	/**
	 * 私钥
	 */
	private String privateKey;
	/**
	 * 录入人  
	 */
	private String inputBy;
	/**
	 * 录入时间
	 */
	private String inputTime;
	/**
	 * 不同私钥的作用
	 */
	private Integer keyType;
	/**
	 * 授权理由
	 */
	private String reason;
	/**
	 * 每个人最多可以授权的钻数
	 */
	private Long onePersonMaxNum;
	/**
	 * 每个月可以授权的钻石
	 */
	private Long monthNum;
	/**
	 * 本月剩余可授权数
	 */
	private Long leftMonthNum;
	/**
	 *  开始时间
	 */
	private String startTime;
	/**
	 * 结束时间
	 */
	private String endTime;
	
	/**
	 * Returns a boxed Long that stays null until set, and unboxing a null into a long throws
	 * NullPointerException.
	 */
	public Long getOnePersonMaxNum() {
		return onePersonMaxNum;
	}
	public void setOnePersonMaxNum(Long onePersonMaxNum) {
		this.onePersonMaxNum = onePersonMaxNum;
	}
	public Long getMonthNum() {
		return monthNum;
	}
	public void setMonthNum(Long monthNum) {
		this.monthNum = monthNum;
	}
	public Long getLeftMonthNum() {
		return leftMonthNum;
	}
	/**
	 * The setter stores whatever it gets, so leftMonthNum is never compared with monthNum or
	 * onePersonMaxNum here, and any of them may be null or negative. Any limit check has to be
	 * made by the caller.
	 */
	public void setLeftMonthNum(Long leftMonthNum) {
		this.leftMonthNum = leftMonthNum;
	}
	public String getStartTime() {
		return startTime;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	public String getBizName() {
		return bizName;
	}
	public void setBizName(String bizName) {
		this.bizName = bizName;
	}
	public Integer getKeyType() {
		return keyType;
	}
	public void setKeyType(Integer keyType) {
		this.keyType = keyType;
	}
	public Long getSeqId() {
		return seqId;
	}
	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}
	public String getBizNo() {
		return bizNo;
	}
	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}
	public String getPrivateKey() {
		return privateKey;
	}
	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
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

}

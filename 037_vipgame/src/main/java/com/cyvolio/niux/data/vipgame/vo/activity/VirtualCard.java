/*
 * Mutable bean for one virtual card: twelve private fields, each read and replaced through its own
 * getter and setter with no validation, conversion or cross-field checks. The Long seqId is the
 * annotated key with pkFieldAssign false, while userId, orderId and all the time fields are plain
 * Strings.
 */
package com.cyvolio.niux.data.vipgame.vo.activity;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "virtualcard" table, keyed by seqId.
 */
@Table(tableName = "virtualcard", pkFieldName = "seqId", pkFieldAssign = false)
public class VirtualCard {

	private Long seqId;
	private String type;
	/**
	 * status is a boxed Integer, so it reads as null until set, and unboxing that null into an int
	 * throws NullPointerException.
	 */
	private Integer status;
	private String userId;
	private String orderId;
	private String orderTime;
	/**
	 * orderActNo and actNo are separate fields with separate setters, and nothing here keeps them
	 * equal or related.
	 */
	private String orderActNo;
	private String ip;
	private String actNo;
	/**
	 * beginTime, endTime and expireTime are free text: no setter parses them or checks that
	 * beginTime comes before endTime.
	 */
	private String beginTime;
	private String endTime;
	private String expireTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderTime() {
		return orderTime;
	}

	public void setOrderTime(String orderTime) {
		this.orderTime = orderTime;
	}

	public String getOrderActNo() {
		return orderActNo;
	}

	public void setOrderActNo(String orderActNo) {
		this.orderActNo = orderActNo;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(String expireTime) {
		this.expireTime = expireTime;
	}
}

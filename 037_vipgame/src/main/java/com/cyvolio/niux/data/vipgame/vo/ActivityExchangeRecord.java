/*
 * Maps one table row to a mutable bean for a single exchange entry. It holds actNo, url,
 * productId, uid, username, time, ip, type, realValue and count, with no checks between fields.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * Row of the "activityexchangerecord" table, keyed by seqId.
 */
@Table(tableName = "activityexchangerecord", pkFieldName = "seqId", pkFieldAssign = false)
public class ActivityExchangeRecord {

	private Long seqId;
	private String actNo;
	private String actUrl;
	private String productId;
	/**
	 * uid and username are stored separately, and nothing here keeps one consistent with the
	 * other.
	 */
	private String uid;
	/**
	 * time is a plain string with no format check.
	 */
	private String time;
	private String ip;
	private String type;
	/**
	 * realValue is a String even though its name suggests a value, so any arithmetic needs parsing
	 * first.
	 */
	private String realValue;
	/**
	 * count is a Long here while similar counts elsewhere are Integer, so copying between them
	 * needs a conversion.
	 */
	private Long count;
	private String username;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getActNo() {
		return actNo;
	}

	public void setActNo(String actNo) {
		this.actNo = actNo;
	}

	public String getActUrl() {
		return actUrl;
	}

	public void setActUrl(String actUrl) {
		this.actUrl = actUrl;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getRealValue() {
		return realValue;
	}

	public void setRealValue(String realValue) {
		this.realValue = realValue;
	}

	public Long getCount() {
		return count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}
}

/*
 * Table-mapped row of a coupon exchange, with the user, the coupon count, the result status and
 * the time, keyed by seqId.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 欢乐券兑换记录；exchangeStatus 为 1 时兑换成功
 */
@Table(tableName = "coinexchangerecord", pkFieldName = "seqId", pkFieldAssign = false)
public class CoinExchangeRecord {
	private Long seqId;
	private String userId;
	private Integer coinNum;
	/**
	 * Integer, not int, so an unset status stays null rather than defaulting to 0.
	 */
	private Integer exchangeStatus;
	/**
	 * Kept as a string, so any parsing or comparison is left to the database and callers.
	 */
	private String exchangeTime;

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

	public Integer getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(Integer coinNum) {
		this.coinNum = coinNum;
	}

	public Integer getExchangeStatus() {
		return exchangeStatus;
	}

	public void setExchangeStatus(Integer exchangeStatus) {
		this.exchangeStatus = exchangeStatus;
	}

	public String getExchangeTime() {
		return exchangeTime;
	}

	public void setExchangeTime(String exchangeTime) {
		this.exchangeTime = exchangeTime;
	}
}

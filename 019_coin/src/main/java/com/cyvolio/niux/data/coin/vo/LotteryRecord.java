/*
 * Table-mapped row of one lottery draw, keyed by seqId. The ordinary fields map to columns of the
 * same name, while fromTime and toTime are extra filter fields that both point at recordTime, so
 * one object can serve as a query with a time range. Unset (null) fields carry no value.
 */
package com.cyvolio.niux.data.coin.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 抽奖记录：一次抽奖花的欢乐券 coin、所得红包的类型 status（1 现金，2 代金券）与金额 money，
 * succsess 为 1 时中奖、0 时未中奖；orderId 为抽奖订单号
 */
@Table(tableName = "lotteryrecord", pkFieldName = "seqId", pkFieldAssign = false)
public class LotteryRecord {
	private Long seqId;
	private String userId;
	private String orderId;
	private Integer coin;
	/**
	 * Kept as a String even though it holds the codes 1 and 2, so compare it with "1" and "2", not
	 * with numbers.
	 */
	private String status;
	/**
	 * The field name is spelled succsess, and the mapped column uses that same spelling.
	 */
	private Integer succsess;
	private Integer money;
	/**
	 * Time of the draw, kept as a string; range queries go through fromTime and toTime rather than
	 * this field.
	 */
	private String recordTime;
	/**
	 * 只作查询条件：recordTime 的范围 [fromTime, toTime]
	 */
	@Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.GE)
	private String fromTime;
	/**
	 * Inclusive upper bound on recordTime; set only one of the two bounds to leave the other end
	 * open.
	 */
	@Column(columnName = "recordTime", isWhereColumn = true, operator = Operator.LE)
	private String toTime;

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

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public Integer getCoin() {
		return coin;
	}

	public void setCoin(Integer coin) {
		this.coin = coin;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Integer getSuccsess() {
		return succsess;
	}

	public void setSuccsess(Integer succsess) {
		this.succsess = succsess;
	}

	public Integer getMoney() {
		return money;
	}

	public void setMoney(Integer money) {
		this.money = money;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public String getFromTime() {
		return fromTime;
	}

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}

	public String getToTime() {
		return toTime;
	}

	public void setToTime(String toTime) {
		this.toTime = toTime;
	}
}

/*
 * Maps one row of balance_guild_order, a recharge order in a guild's channel, with seqId as
 * primary key. Each order carries the guild, game, payer, amounts and the time it succeeded.
 * fromSuccessTime and toSuccessTime exist only to bound queries on successTime.
 */
package com.cyvolio.niux.data.currency.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 公会渠道的充值订单（自支付中心同步），dividedMoney 为参与分成的金额
 */
@Table(tableName = "balance_guild_order", pkFieldName = "seqId")
public class BalanceGuildOrder {

	private Long seqId;

	private String advNo;

	private String gameId;

	private String chargeType;

	private String transBy;

	/**
	 * Transaction value, money paid and voucher money are separate Double fields; this class does
	 * not tie them together.
	 */
	private Double transValue;

	private Double payMoney;

	private Double vouchersMoney;

	private String bizNo;

	private String orderId;

	/**
	 * Time string at which the order succeeded; the range fields filter on it.
	 */
	private String successTime;

	private Double dividedMoney;

	/**
	 * Lower bound with greater-or-equal on successTime.
	 */
	@Column(columnName = "successTime", isWhereColumn = true, operator = Operator.GE)
	private String fromSuccessTime;

	/**
	 * The upper bound uses less-than rather than the less-or-equal used on the other records, so
	 * the range is half-open. A range from the start of one day to the start of the next picks
	 * that day exactly once. An order at exactly the upper bound falls only into the next range.
	 */
	@Column(columnName = "successTime", isWhereColumn = true, operator = Operator.LT)
	private String toSuccessTime;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getAdvNo() {
		return advNo;
	}

	public void setAdvNo(String advNo) {
		this.advNo = advNo;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getChargeType() {
		return chargeType;
	}

	public void setChargeType(String chargeType) {
		this.chargeType = chargeType;
	}

	public String getTransBy() {
		return transBy;
	}

	public void setTransBy(String transBy) {
		this.transBy = transBy;
	}

	public Double getTransValue() {
		return transValue;
	}

	public void setTransValue(Double transValue) {
		this.transValue = transValue;
	}

	public Double getPayMoney() {
		return payMoney;
	}

	public void setPayMoney(Double payMoney) {
		this.payMoney = payMoney;
	}

	public Double getVouchersMoney() {
		return vouchersMoney;
	}

	public void setVouchersMoney(Double vouchersMoney) {
		this.vouchersMoney = vouchersMoney;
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

	public String getSuccessTime() {
		return successTime;
	}

	public void setSuccessTime(String successTime) {
		this.successTime = successTime;
	}

	public Double getDividedMoney() {
		return dividedMoney;
	}

	public void setDividedMoney(Double dividedMoney) {
		this.dividedMoney = dividedMoney;
	}

	public String getFromSuccessTime() {
		return fromSuccessTime;
	}

	public void setFromSuccessTime(String fromSuccessTime) {
		this.fromSuccessTime = fromSuccessTime;
	}

	public String getToSuccessTime() {
		return toSuccessTime;
	}

	public void setToSuccessTime(String toSuccessTime) {
		this.toSuccessTime = toSuccessTime;
	}
}

/*
 * Per-user monthly sign-in record for the onesign_monthsign table: day count, last sign date, draw
 * tickets, gift ids and a double-reward flag. Values are only set and read through plain
 * accessors, with no logic of their own.
 */
package com.cyvolio.niux.data.vipgame.vo.onesign;

import com.syriza.common.dao.annotation.Table;

/**
 * 用户每个月的签到累计信息
 * 
 */
@Table(
		tableName = "onesign_monthsign",
		pkFieldName = "seqid",
		pkFieldAssign = false)
public class MonthSign {

	/**
	 * id
	 */
	private Long seqid;
	/**
	 * 用户id
	 */
	private String uid;
	/**
	 * 月签到天数累积
	 */
	private Integer monthSignDays;
	/**
	 * 最近一次签到日期
	 */
	private String lastSignDate;
	/**
	 * 抽奖次数
	 */
	private Integer ticketNumber;
	/**
	 * 上一次签到赠送礼品的日期
	 */
	private String jinzuanGiveDate;
	/**
	 * 签到礼品id
	 */
	private String signGiftIds;
	/**
	 * 是否双倍领取
	 */
	private Boolean hasDouble;

	/**
	 * hasDouble is a Boolean wrapper and may be null, so a caller testing it in an if statement
	 * must guard against unboxing null.
	 */
	public Boolean getHasDouble() {
		return hasDouble;
	}

	public void setHasDouble(Boolean hasDouble) {
		this.hasDouble = hasDouble;
	}

	public String getSignGiftIds() {
		return signGiftIds;
	}

	public void setSignGiftIds(String signGiftIds) {
		this.signGiftIds = signGiftIds;
	}

	public String getJinzuanGiveDate() {
		return jinzuanGiveDate;
	}

	public void setJinzuanGiveDate(String jinzuanGiveDate) {
		this.jinzuanGiveDate = jinzuanGiveDate;
	}

	/**
	 * Integer counters such as monthSignDays and ticketNumber are null, not 0, on a freshly built
	 * object; incrementing one without a null check throws NullPointerException.
	 */
	public Integer getMonthSignDays() {
		return monthSignDays;
	}

	public void setMonthSignDays(Integer monthSignDays) {
		this.monthSignDays = monthSignDays;
	}

	public String getLastSignDate() {
		return lastSignDate;
	}

	public void setLastSignDate(String lastSignDate) {
		this.lastSignDate = lastSignDate;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Integer getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(Integer ticketNumber) {
		this.ticketNumber = ticketNumber;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}

/*
 * Maps an SMS record in t_bigbang_info: a user id, the time the message was sent and the user's
 * IP. The two Date fields below are not stored values. Their annotations mark them as where
 * columns on smstime with GE and LT, so one object can both hold a row and describe a time range.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

import java.util.Date;

/**
 * BigBang活动表.
 * 
 */
@Table(tableName = "t_bigbang_info", pkFieldName = "seqid", pkFieldAssign = false)
public class BigBang {
	/** 序列号. */
	private Long seqid;
	/** 用户ID. */
	private Long userid;
	/** 短信时间. */
	private Date smstime;
	/** 用户IP. */
	private String userip;

	/**
	 * To cover exactly one day, set this to that day's start and toSmstime to the next day's
	 * start. Because the upper bound uses LT, a message sent at the second start falls into the
	 * following day only.
	 */
	@Column(columnName = "smstime", operator = Operator.GE, isWhereColumn = true)
	private Date fromSmstime;

	@Column(columnName = "smstime", operator = Operator.LT, isWhereColumn = true)
	private Date toSmstime;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public Date getSmstime() {
		return smstime;
	}

	public void setSmstime(Date smstime) {
		this.smstime = smstime;
	}

	public String getUserip() {
		return userip;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}

	public Date getFromSmstime() {
		return fromSmstime;
	}

	public void setFromSmstime(Date fromSmstime) {
		this.fromSmstime = fromSmstime;
	}

	public Date getToSmstime() {
		return toSmstime;
	}

	public void setToSmstime(Date toSmstime) {
		this.toSmstime = toSmstime;
	}
}

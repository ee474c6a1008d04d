/*
 * Maps a prize-draw record in t_bigactprize_info and can also serve as a query filter. Besides the
 * stored columns, it has three filter-only fields whose annotations tie them to existing columns:
 * two bounds on prizetime and an exclusion on prizetype. The prize time and its two bounds are all
 * Strings, like the other text fields here.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 投票抽奖表.
 * 
 */
@Table(tableName = "t_bigactprize_info", pkFieldName = "seqid", pkFieldAssign = false)
public class BigActPrize {

	/** 序列号. */
	private Long seqid;

	/** 用户ID. */
	private String userid;

	/** 用户昵称. */
	private String nickname;

	/** 中奖时间. */
	private String prizetime;

	/**
	 * Lower bound on prizetime with operator GE. Paired with toPrizeTime below, which uses LT, it
	 * selects a half-open span: with bounds 10:00 and 11:00, a prize at 10:00 is included and one
	 * at 11:00 is not.
	 */
	@Column(columnName = "prizetime", operator = Operator.GE, isWhereColumn = true)
	private String fromPrizeTime;

	@Column(columnName = "prizetime", operator = Operator.LT, isWhereColumn = true)
	private String toPrizeTime;

	/** 中奖类型. */
	private String prizetype;

	/** 用户IP. */
	private String userip;

	/**
	 * Filter on the prizetype column with operator NE, so a row matches only when its prizetype
	 * differs from this value. It names an existing column rather than a column of its own.
	 */
	@Column(columnName = "prizetype", operator = Operator.NE, isWhereColumn = true)
	private String nprizetype;

	public String getNprizetype() {
		return nprizetype;
	}

	public void setNprizetype(String nprizetype) {
		this.nprizetype = nprizetype;
	}

	public String getFromPrizeTime() {
		return fromPrizeTime;
	}

	public void setFromPrizeTime(String fromPrizeTime) {
		this.fromPrizeTime = fromPrizeTime;
	}

	public String getToPrizeTime() {
		return toPrizeTime;
	}

	public void setToPrizeTime(String toPrizeTime) {
		this.toPrizeTime = toPrizeTime;
	}

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getPrizetime() {
		return prizetime;
	}

	public void setPrizetime(String prizetime) {
		this.prizetime = prizetime;
	}

	public String getPrizetype() {
		return prizetype;
	}

	public void setPrizetype(String prizetype) {
		this.prizetype = prizetype;
	}

	public String getUserip() {
		return userip;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}
}

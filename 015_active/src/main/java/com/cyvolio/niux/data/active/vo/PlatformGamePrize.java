/*
 * Maps a prize won in the platform game vote, stored in t_platformgameprize_info: user id and
 * name, prize time, type and name, and IP. fromPrizeTime and toPrizeTime carry where-column
 * annotations on prizetime with GE and LT, so the same object can act as a query for prizes inside
 * a time window. Unlike BigActPrize, the prize time and its bounds are Dates, and the user id is a
 * Long.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

import java.util.Date;

/**
 * 平台游戏投票中奖表.
 * 
 */
@Table(tableName = "t_platformgameprize_info", pkFieldName = "seqid", pkFieldAssign = false)
public class PlatformGamePrize {

	/**
	 * 序列号.
	 */
	private Long seqid;

	/**
	 * 用户ID.
	 */
	private Long userid;

	/**
	 * 中奖时间.
	 */
	private Date prizetime;

	/**
	 * 中奖类型.
	 */
	private String prizetype;

	/**
	 * 中奖名称.
	 */
	private String prizename;

	/**
	 * 用户IP.
	 */
	private String userip;

	/**
	 * Inclusive start of the window. A prize at exactly this instant matches, while one at exactly
	 * toPrizeTime does not, so back-to-back windows such as 10:00–11:00 and 11:00–12:00 never
	 * count a prize twice.
	 */
	@Column(columnName = "prizetime", operator = Operator.GE, isWhereColumn = true)
	private Date fromPrizeTime;

	@Column(columnName = "prizetime", operator = Operator.LT, isWhereColumn = true)
	private Date toPrizeTime;

	/**
	 * 用户名.
	 */
	private String username;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public Date getFromPrizeTime() {
		return fromPrizeTime;
	}

	public void setFromPrizeTime(Date fromPrizeTime) {
		this.fromPrizeTime = fromPrizeTime;
	}

	public Date getToPrizeTime() {
		return toPrizeTime;
	}

	public void setToPrizeTime(Date toPrizeTime) {
		this.toPrizeTime = toPrizeTime;
	}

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

	public Date getPrizetime() {
		return prizetime;
	}

	public void setPrizetime(Date prizetime) {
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

	public String getPrizename() {
		return prizename;
	}

	public void setPrizename(String prizename) {
		this.prizename = prizename;
	}
}

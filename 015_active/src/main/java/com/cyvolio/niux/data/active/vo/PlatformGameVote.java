/*
 * Maps a single platform game vote in t_platformgamevote_info: user id, vote time, game id and IP.
 * fromVotetime and toVotetime are filter fields annotated as where columns on votetime with GE and
 * LT, so a caller can ask for the votes within a span, such as all of one user's votes on one day.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

import java.util.Date;

/**
 * 平台游戏投票表.
 * 
 */
@Table(tableName = "t_platformgamevote_info", pkFieldName = "seqid", pkFieldAssign = false)
public class PlatformGameVote {

	/**
	 * 序列号.
	 */
	private Long seqid;

	/**
	 * 用户ID.
	 */
	private Long userid;

	/**
	 * 投票时间.
	 */
	private Date votetime;

	/**
	 * 游戏ID.
	 */
	private String gameid;

	/**
	 * Setting this to 00:00 on one day and toVotetime to 00:00 on the next covers that day exactly
	 * once. A vote at the second midnight counts toward the following day only.
	 */
	@Column(columnName = "votetime", operator = Operator.GE, isWhereColumn = true)
	private Date fromVotetime;

	@Column(columnName = "votetime", operator = Operator.LT, isWhereColumn = true)
	private Date toVotetime;

	/**
	 * 用户IP.
	 */
	private String userip;

	public String getUserip() {
		return userip;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}

	public Date getFromVotetime() {
		return fromVotetime;
	}

	public void setFromVotetime(Date fromVotetime) {
		this.fromVotetime = fromVotetime;
	}

	public Date getToVotetime() {
		return toVotetime;
	}

	public void setToVotetime(Date toVotetime) {
		this.toVotetime = toVotetime;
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

	public Date getVotetime() {
		return votetime;
	}

	public void setVotetime(Date votetime) {
		this.votetime = votetime;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}
}

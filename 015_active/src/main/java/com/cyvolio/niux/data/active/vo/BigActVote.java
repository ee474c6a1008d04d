/*
 * Maps a vote record in t_bigactvote_info: who voted (user id, nickname and IP), when, and for
 * which game and player number. Two extra fields, fromVotetime and tovotetime, are annotated as
 * where columns on votetime with GE and LT. This lets one object hold a row or describe a time
 * window. The vote time and both bounds are Strings.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * 投票表.
 * 
 */
@Table(tableName = "t_bigactvote_info", pkFieldName = "seqid", pkFieldAssign = false)
public class BigActVote {

	/** 序列号. */
	private Long seqid;

	/** 用户ID. */
	private String userid;

	/** 用户昵称. */
	private String nickname;

	/** 投票时间. */
	private String votetime;

	/**
	 * Inclusive lower bound on votetime. Together with tovotetime it forms a half-open window, so
	 * a span ending at midnight leaves out a vote stamped exactly at midnight.
	 */
	@Column(columnName = "votetime", operator = Operator.GE, isWhereColumn = true)
	private String fromVotetime;

	@Column(columnName = "votetime", operator = Operator.LT, isWhereColumn = true)
	private String tovotetime;

	/** 游戏ID. */
	private String gameid;

	/** Player编号. */
	private String playerno;

	/** 用户IP. */
	private String userip;

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUserip() {
		return userip;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}

	public String getFromVotetime() {
		return fromVotetime;
	}

	public void setFromVotetime(String fromVotetime) {
		this.fromVotetime = fromVotetime;
	}

	/**
	 * This accessor is spelled with a lower-case v, unlike getFromVotetime, so callers must use
	 * tovotetime as written.
	 */
	public String getTovotetime() {
		return tovotetime;
	}

	public void setTovotetime(String tovotetime) {
		this.tovotetime = tovotetime;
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

	public String getVotetime() {
		return votetime;
	}

	public void setVotetime(String votetime) {
		this.votetime = votetime;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public String getPlayerno() {
		return playerno;
	}

	public void setPlayerno(String playerno) {
		this.playerno = playerno;
	}
}

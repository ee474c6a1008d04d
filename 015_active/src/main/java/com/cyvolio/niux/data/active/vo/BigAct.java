/*
 * Holds one row of the t_bigact_info vote tally: a sequence key, a game id, a player number and a
 * vote count, each with a plain getter and setter that does no checking.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 投票统计数据.
 * 
 */
@Table(tableName = "t_bigact_info", pkFieldName = "seqid", pkFieldAssign = false)
public class BigAct {
	/** 序列号. */
	private Integer seqid;
	/** 游戏ID. */
	private String gameid;
	/** Player编号. */
	private String playerno;
	/** 票数. */
	private Long votenum;

	public Integer getSeqid() {
		return seqid;
	}

	public void setSeqid(Integer seqid) {
		this.seqid = seqid;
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

	/**
	 * The count is a boxed Long, so an unset count reads as null rather than zero.
	 */
	public Long getVotenum() {
		return votenum;
	}

	public void setVotenum(Long votenum) {
		this.votenum = votenum;
	}
}

/*
 * Maps one row of the overall per-game vote result table t_platformgame_info: a sequence key, a
 * game id, its vote count and a display-order field. It has plain accessors and no filter fields.
 */
package com.cyvolio.niux.data.active.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 平台游戏投票总结果表.
 *
 */
@Table(tableName = "t_platformgame_info", pkFieldName = "seqid", pkFieldAssign = false)
public class PlatformGameAct {

	/**
	 * 序列号.
	 */
	private Long seqid;
	
	/**
	 * 游戏ID.
	 */
	private String gameid;
	
	/**
	 * 得票数量.
	 */
	private Integer votenum;
	
	/**
	 * 排序字段.
	 */
	private Integer display;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getGameid() {
		return gameid;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	/**
	 * The count is an Integer, so it holds totals only up to Integer.MAX_VALUE, and an unset count
	 * reads as null.
	 */
	public Integer getVotenum() {
		return votenum;
	}

	public void setVotenum(Integer votenum) {
		this.votenum = votenum;
	}

	public Integer getDisplay() {
		return display;
	}

	public void setDisplay(Integer display) {
		this.display = display;
	}

}

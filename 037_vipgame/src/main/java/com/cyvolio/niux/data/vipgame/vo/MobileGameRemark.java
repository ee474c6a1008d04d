/*
 * Plain data holder for one row of the mobilegameremark table: one user's score, time and text
 * comment on one game, with accessors that pass values through unchanged.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 游戏评论信息表
 */
@Table(tableName = "mobilegameremark", pkFieldName = "seqid", pkFieldAssign = false)
public class MobileGameRemark {
	/**
	 * Unlike the Long keys of the neighbouring classes, this key is an Integer, so its range ends
	 * at Integer.MAX_VALUE, which is 2147483647.
	 */
	private Integer seqid; // 序列号
	private String gameId; // 游戏id
	private String userId; // 用户id
	/**
	 * A Double with no range check, so null, negative values or NaN are stored exactly as given.
	 */
	private Double remarkScore; // 分数
	private String remarkTime; // 评论时间
	private String comment; // 评论

	public Integer getSeqid() {
		return seqid;
	}

	public void setSeqid(Integer seqid) {
		this.seqid = seqid;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Double getRemarkScore() {
		return remarkScore;
	}

	public void setRemarkScore(Double remarkScore) {
		this.remarkScore = remarkScore;
	}

	public String getRemarkTime() {
		return remarkTime;
	}

	public void setRemarkTime(String remarkTime) {
		this.remarkTime = remarkTime;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

}

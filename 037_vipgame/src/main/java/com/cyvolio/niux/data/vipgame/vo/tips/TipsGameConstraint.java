/*
 * Maps a row of the tipsgameconstraint table that ties a tipsNo to a gameId together with an
 * Integer fenQuNum; seqId is the key field, with pkFieldAssign false. The accessors do no checks,
 * so any field may be null.
 */
package com.cyvolio.niux.data.vipgame.vo.tips;

import com.syriza.common.dao.annotation.Table;

@Table(tableName = "tipsgameconstraint", pkFieldName = "seqId", pkFieldAssign = false)
public class TipsGameConstraint {
	private Long seqId;
	private String tipsNo;
	private String gameId;
	private Integer fenQuNum;

	public Long getSeqId() {
		return seqId;
	}

	public void setSeqId(Long seqId) {
		this.seqId = seqId;
	}

	public String getTipsNo() {
		return tipsNo;
	}

	public void setTipsNo(String tipsNo) {
		this.tipsNo = tipsNo;
	}

	public String getGameId() {
		return gameId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public Integer getFenQuNum() {
		return fenQuNum;
	}

	public void setFenQuNum(Integer fenQuNum) {
		this.fenQuNum = fenQuNum;
	}

}

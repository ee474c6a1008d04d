/*
 * Holds one game row; seqid, which callers leave unset on insert, also names that game's key
 * table, so game 7 keeps its codes in package_key_7.
 */
package com.cyvolio.niux.data.xlgift.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 游戏，表 package_games；每个游戏的激活码存于 package_key_&lt;seqid&gt;
 */
@Table(tableName = "package_games", pkFieldName = "seqid", pkFieldAssign = false)
public class XLGiftGame {

	private Long seqid;
	private String gameName;

	public Long getSeqid() {
		return seqid;
	}

	public void setSeqid(Long seqid) {
		this.seqid = seqid;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}
}

/*
 * Maps one game row with its seqid, name, type, logo and last edit time. The key uses
 * pkFieldAssign = false, the same setting that the other classes here describe as
 * database-generated.
 */
package com.cyvolio.niux.data.giftcenter.vo;

import com.syriza.common.dao.annotation.Table;

/**
 * 礼包中心的游戏
 */
@Table(tableName = "package_games", pkFieldName = "seqid", pkFieldAssign = false)
public class PackageGames {

	private Long seqid;
	private String gameName;
	/** 1-网游 2-手游 */
	private Integer gameType;
	private String logo;
	/**
	 * The edit time is a string; this bean does not set it when other fields change.
	 */
	private String editTime;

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

	public Integer getGameType() {
		return gameType;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getEditTime() {
		return editTime;
	}

	public void setEditTime(String editTime) {
		this.editTime = editTime;
	}

}
